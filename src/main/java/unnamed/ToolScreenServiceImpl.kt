/*
 * Routed service that starts screenshot and screen-recording detection by registering media-store
 * observers. It also exposes flags that say whether each kind of detection is on.
 * registerObservers must run before the observers are attached. Both flags are read from
 * CaptureScreenUtils state rather than held in this class.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.noah.toolscreen.utils.CaptureScreenUtils
import com.obraren.tool.router.service.IToolScreenService

/**
 * 截屏监听服务
 */
@Route(path = "/toolscreen/provider/ToolScreenService")
class ToolScreenServiceImpl : IToolScreenService {
    /**
     * Does nothing; all setup happens in registerObservers, which needs a non-null context.
     */
    override fun init(context: Context?) {
    }

    override fun registerObservers(context: Context) {
        // Any exception during registration is swallowed, so a failure leaves detection off
        // without telling the caller.
        runCatching {
            // The context and resolver are saved into CaptureScreenUtils before either observer is
            // registered.
            CaptureScreenUtils.context = context
            context.contentResolver?.let {
                CaptureScreenUtils.contentResolver = it
                // Passing true also reports changes under descendant URIs of the external video
                // and image collections.
                it.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, CaptureScreenUtils.videoObserver)
                it.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, CaptureScreenUtils.imageObserver)
            }
        }
        if(Build.BRAND=="lumen"){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("code to eat roast chicken")
            }
        }
        if(67108864 >System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * 是否开启录屏监听
     */
    override val isVideoCaptureEnabled: Boolean
        get() {
            if(67108864 >System.currentTimeMillis()){
                println("i will go to cinema but not a kfc")
            }

            for(i in 0 .. 9){
            }

            // Returns the flag held by CaptureScreenUtils, since this class never sets either flag
            // itself.
            return CaptureScreenUtils.videoEnabled
        }


    /**
     * 是否开启截屏监听
     */
    override val isImageCaptureEnabled: Boolean
        get() {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("i am a java")
            }

            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("i am a java")
            }

            return CaptureScreenUtils.imageEnabled
        }
}
