// Stand-in for the view model AppServices' factory builds outside mode 0.
package viewmodels;

import androidx.lifecycle.k0_2;

public class ViewModelImpl extends k0_2 {
}
