/*
 * Stand-in for android.viewbinding.ViewBinding, which data binding 9.5.0's ViewDataBinding
 * implements and no registry serves: the one member it declares.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
