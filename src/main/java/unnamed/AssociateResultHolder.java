package unnamed;

import okhttp3.Call;

// The suggestion request in flight for the search box; released once its answer (or failure) is in
public class AssociateResultHolder {
    public Call call;
    public boolean released;

    public static void release(AssociateResultHolder holder) {
        if (holder != null) {
            holder.call = null;
            holder.released = true;
        }
    }
}
