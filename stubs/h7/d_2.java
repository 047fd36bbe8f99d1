// Stand-in for a bundled installations SDK (not served here): the entry's persisted store.
package h7;

import android.content.Context;
import android.content.SharedPreferences;

public final class d_2 {
    private final SharedPreferences store;

    public d_2(Context context) {
        store = context.getSharedPreferences("installation_entry", Context.MODE_PRIVATE);
    }

    public e_2 c() {
        return new a_2(store.getString("id", null), store.getInt("status", 0));
    }

    public void b(e_2 entry) {
        a_2 values = (a_2) entry;
        store.edit().putString("id", values.id).putInt("status", values.status).commit();
    }
}
