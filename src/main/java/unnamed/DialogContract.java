package unnamed;

// a dialog a page shows and takes down with it
public interface DialogContract {
    void destroy();

    void show(DialogListener listener);

    interface DialogListener {
    }
}
