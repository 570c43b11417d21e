/*
 * Close handler that reads its argument as a MemberBean. When built with requireMember true and
 * the bean's isMember() is false, it calls CityTracker.update with a decrypted key and an empty
 * value. It always returns null.
 */
package unnamed;

import android.os.Build;

import com.obraren.tools.bean.MemberBean;

/**
 * 会员检测
 */
public final class MemberCheckAction implements CloseHandler {
    public final boolean requireMember;


    public MemberCheckAction(boolean requireMember) {
        this.requireMember = requireMember;
    }

    @Override
    public final Object invoke(Object memberBean) {
    	// The argument is cast without a check, so a value of any other type throws
    	// ClassCastException.
    	if (this.requireMember && !((MemberBean) memberBean).isMember()) {
    		CityTracker.update(SafeDecrypt.decrypt(""), "");
    	}
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        ((MemberBean) memberBean).isMember();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }
}
