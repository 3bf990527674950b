package android.viewbinding;

/** Stand-in: com.android.databinding:viewbinding is not served on Maven Central; ViewDataBinding 9.5.0 implements this. */
public interface ViewBinding {
    android.view.View getRoot();
}
