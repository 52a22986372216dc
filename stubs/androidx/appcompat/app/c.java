// Stand-in under the shrunk name: AlertDialog, whose builder a_2 hands on to the real appcompat one.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class c {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public void b(int title) {
            setTitle(title);
        }

        public void a(String message) {
            setMessage(message);
        }

        public void a(int icon) {
            setIcon(icon);
        }

        public void b(String text, OnClickListener listener) {
            setPositiveButton(text, listener);
        }

        public void a(String text, OnClickListener listener) {
            setNegativeButton(text, listener);
        }

        public void c() {
            show();
        }
    }
}
