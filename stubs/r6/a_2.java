// Stand-in for a bundled crash-report SDK's JSON parsing (not served here).
package r6;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public interface a_3 {
        Object b(JsonReader jsonReader) throws IOException;
    }

    // Reads one JSON object of string values into a map, keeping their order.
    public static Object b(JsonReader jsonReader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            values.put(jsonReader.nextName(), jsonReader.nextString());
        }
        jsonReader.endObject();
        return values;
    }
}
