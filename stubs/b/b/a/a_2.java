// Stand-in under the shrunk name: SQLiteAssetHelper, handing on to the real sqliteassethelper.
package b.b.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class a_2 extends SQLiteAssetHelper {
    public a_2(Context context, String name, CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /** setForcedUpgrade */
    public void a(int version) {
        setForcedUpgrade(version);
    }
}
