// The name the payment screens still use for XPopup's XPopupCallback (they are left as they are).
package callback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupCallback extends XPopupCallback {
}
