/*
 * Supplies the hard-coded server list and a shared OkHttpClient, both held in static state created
 * at class load. getServers builds a new list of 13 NodeItem rows on each call, each with a fresh
 * random delay. Several rows reuse one address and profile file under different city labels.
 */
package app.nodes;

import com.jalretro.kamxets.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServerProvider {
    public static final ServerProvider INSTANCE = new ServerProvider();

    /**
     * Built once in the static block from a default builder, with no interceptor added.
     */
    public static final OkHttpClient httpClient;

    static {
        Intrinsics.checkNotNullParameter(HttpLoggingInterceptor.Logger.DEFAULT, "logger");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = new OkHttpClient(builder);
    }

    public final List<NodeItem> getServers() {
        // Mask 865 sets bits 1, 32, 64, 256 and 512, so every row gets id 0, selection and unlock
        // flags of 0, an empty header despite the null argument, and type 1, the server-row type.
        return CollectionsKt.listOf(new NodeItem[] {
                new NodeItem(0, "203.0.113.17", "US - Portland", R.mipmap.us, "client17-us.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.67", "US - Virginia", R.mipmap.us, "client67-us.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.67", "US - Dublin", R.mipmap.us, "client67-us.ovpn", 0, 0, randomDelay(), null, 0, 865),

                new NodeItem(0, "203.0.113.32", "AU - Adelaide", R.mipmap.au, "client32-au.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.32", "AU - Sydney", R.mipmap.au, "client32-au.ovpn", 0, 0, randomDelay(), null, 0, 865),

                new NodeItem(0, "203.0.113.50", "JP - Tokyo", R.mipmap.jp, "client50-jp.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.50", "JP - Osaka", R.mipmap.jp, "client50-jp.ovpn", 0, 0, randomDelay(), null, 0, 865),

                new NodeItem(0, "203.0.113.135", "DE - Frankfurt am Main 1", R.mipmap.de, "client135-de.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.135", "DE - Frankfurt am Main 2", R.mipmap.de, "client135-de.ovpn", 0, 0, randomDelay(), null, 0, 865),

                new NodeItem(0, "203.0.113.5", "FR - Paris", R.mipmap.fr, "client5-fr.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.5", "FR - Lyon", R.mipmap.fr, "client5-fr.ovpn", 0, 0, randomDelay(), null, 0, 865),

                new NodeItem(0, "203.0.113.143", "GB - London", R.mipmap.gb, "client143-gb.ovpn", 0, 0, randomDelay(), null, 0, 865),
                new NodeItem(0, "203.0.113.143", "GB - Leicester", R.mipmap.gb, "client143-gb.ovpn", 0, 0, randomDelay(), null, 0, 865)
        });
    }

    public final int randomDelay() {
        // The upper bound is exclusive, so delays range from 100 to 320.
        return Random.Default.nextInt(100, 321);
    }
}
