// Stand-in under the shrunk name: AppCompatActivity, handing on to the real appcompat.
package androidx.appcompat.app;

public class d extends AppCompatActivity {
    /** The support action bar: b sets its display options, a its custom view. */
    public Bar k() {
        return new Bar(getSupportActionBar());
    }

    public static class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void b(int options) {
            bar.setDisplayOptions(options);
        }

        public void a(int layout) {
            bar.setCustomView(layout);
        }
    }
}
