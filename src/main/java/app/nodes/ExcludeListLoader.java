/*
 * Builds a list of strings from the bundled asset exclude_list.json. It reads the whole file as
 * UTF-8 text, parses it as a JSON object, and appends each element of the "emails" array and then
 * of the "bts" array, in that order, converted with toString. Any Exception is printed and
 * swallowed, so callers receive a list that may be empty or partial.
 */
package app.nodes;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExcludeListLoader {
    public static final List<String> loadExcludeList(Context context) {
        ArrayList<String> list = new ArrayList<>();

        try {
            InputStream open = context.getResources().getAssets().open("exclude_list.json");
            Intrinsics.checkNotNullExpressionValue(open, "context.resources.assets.open(\"exclude_list.json\")");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);

            try
            {
                String json = TextStreamsKt.readText(bufferedReader);
                JSONObject root = new JSONObject(json);
                JSONArray entries = root.getJSONArray("emails");
                Iterator iterator = RangesKt.until(0, entries.length()).iterator();

                while (iterator.hasNext())
                {
                    int index = ((IntIterator) iterator).nextInt();
                    list.add(entries.get(index).toString());
                }

                // If "emails" parses but "bts" is missing, getJSONArray throws here and the caller
                // gets only the email entries.
                entries = root.getJSONArray("bts");
                iterator = RangesKt.until(0, entries.length()).iterator();

                while (iterator.hasNext())
                {
                    int index = ((IntIterator) iterator).nextInt();
                    list.add(entries.get(index).toString());
                }

            }
            catch (Throwable error)
            {
                try
                {
                    throw error;
                }
                catch (Throwable rethrown)
                {
                    // Close the reader, keeping the original failure as the cause
                    CloseableKt.closeFinally(bufferedReader, error);
                    throw rethrown;
                }
            }

            // Reached only on success, so the reader is closed with no pending error.
            CloseableKt.closeFinally(bufferedReader, null);
        } catch (Exception e) {
            // Catches a missing asset, read errors and JSON errors alike, and the list built so
            // far is returned.
            e.printStackTrace();
        }
        return list;
    }
}
