// Stand-in for XPopup's SimpleCallback under a second obfuscated name: b() runs when the popup is created.
package nd;

import callback.PopupCallback;

public class d_2 extends PopupCallback {
    public void b() {
    }

    @Override
    public void onCreated() {
        b();
    }
}
