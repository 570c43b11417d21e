package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obraren.tools.bean.MemberBean;

/**
 * The user's membership. Membership is bought through the maker's payment backend, which can't be
 * had: nobody is a member and there is no member mark.
 */
public final class MembershipManager {
    public static final MembershipManager instance = new MembershipManager();

    private static final MemberBean memberInfo = new MemberBean();

    public static MemberBean getMemberInfo() {
        return memberInfo;
    }

    private static final MutableLiveData<MemberBean> memberLiveData = new MutableLiveData<>(memberInfo);

    public static LiveData<MemberBean> getMemberLiveData() {
        return memberLiveData;
    }

    public static String getMarkId() {
        return "";
    }

    public static void post(CloseHandler<MemberBean, ?> handler) {
        ThreadHelper.post(() -> handler.invoke(memberInfo));
    }
}
