/*
 * Checks the string read from the first call argument. An empty string is rejected, and so is a
 * string that encodes to more than 1024 bytes in the charset named by d.GBK.a(). On rejection it
 * builds a response from the request, attaches the matching error message, reports it to the
 * controller's listener and returns INTERRUPT; otherwise it returns CONTINUE. initWhiteList adds
 * "speak" and "synthesize" to the inherited whiteList.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * @description 对获取到的参数进行判断
 */
public class ArgsCheckInterceptor extends Interceptor2 {

    @Override
    public Object intercept(Object target, Method method, Object[] args) {
        com.baidu.tts.m.i speechSynthesizeRequest = (com.baidu.tts.m.i) args[0];
        String text = speechSynthesizeRequest.c();
        Logger2.log("ArgsCheckInterceptor", "text=" + text);

        com.baidu.tts.f.n errorCode = null;

        if (TextUtils.isEmpty(text)) {
            //文本不能为空
            errorCode = com.baidu.tts.f.n.TEXT_IS_EMPTY;
        } else {
            try {
                byte[] data = text.getBytes(com.baidu.tts.f.d.GBK.a());
                // The limit counts encoded bytes, not characters. A string that encodes to 1025
                // bytes is rejected, and one that encodes to exactly 1024 passes.
                if (data.length > 1024) {
                    //文本过长
                    errorCode = com.baidu.tts.f.n.TEXT_IS_TOO_LONG;
                }

            } catch (UnsupportedEncodingException e) {
                // 编码错误
                errorCode = com.baidu.tts.f.n.TEXT_ENCODE_IS_WRONG;
            }

        }

        // At most one of the three error codes is set. INTERRUPT is returned even when no listener
        // is registered, so the error is then dropped silently.
        if (errorCode != null) {
            TtsController controller = (TtsController) target;
            final com.baidu.tts.m.h speechSynthesizeResponse = com.baidu.tts.m.h.b(speechSynthesizeRequest);
            speechSynthesizeResponse.a(TtsMessageFactory.getInstance().newMessage(errorCode));
            SpeechCallback listener = controller.delegate.controller.listener;
            if (listener != null) {
                listener.onError(speechSynthesizeResponse);
            }
            return InterceptorHandler.INTERRUPT;
        }

        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void initWhiteList() {
        whiteList.add("speak");
        whiteList.add("synthesize");
    }

}
