package com.jalretro.appcode.main.appui;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdManager;
import app.connection.ConnectionHelper;
import app.core.TaskRunnable;
import app.nodes.ExcludeListLoader;
import app.nodes.NodeItem;
import app.nodes.NodePrefs;
import app.nodes.ServerProvider;
import app.screens.ConnectCountdownTimer;
import app.screens.MainActionRunnable;
import app.screens.MainClickListener;
import app.screens.MainRefreshAction;
import app.screens.MainResultCallback;
import app.screens.MainUpdateAction;

import com.jalretro.appcode.main.add.AppOpenManager;
import com.jalretro.kamxets.R;
import com.jalretro.kamxets.databinding.ActivityMainBinding;

/**
 * Main screen: one button connects to the saved server or stops the tunnel. State 0 idle, 1
 * stopped, 2 connecting, 3 connected, 4 ended.
 */
public final class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;
    public int state;
    public boolean pendingConnect;
    public boolean paused;
    public boolean userTriggered;
    /**
     * Server used while none is saved.
     */
    public int auto;
    public CountDownTimer timer;
    public ActivityResultLauncher<Intent> nodeLauncher;
    public ActivityResultLauncher<Intent> vpnLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        nodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainResultCallback(this, 1));
        vpnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainResultCallback(this, 0));
        binding.settingBtn.setOnClickListener(new MainClickListener(this, 0));
        binding.infoBtn.setOnClickListener(new MainClickListener(this, 1));
        binding.actionText.setOnClickListener(new MainClickListener(this, 2));
        binding.serverPanel.setOnClickListener(new MainClickListener(this, 3));
        // A native ad is fetched ahead for the next screens; the shown server is refreshed after.
        NativeAdManager.getInstance().pendingCallback = new MainRefreshAction(this);
        NativeAdManager.getInstance().fetchAd("YOUR_NATIVE_AD_UNIT_ID", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the app shows an app-open ad when one is ready.
        if (paused) {
            AppOpenManager.getInstance().show(this, null);
            AppOpenManager.getInstance().load(null);
        }
        paused = false;
        new MainUpdateAction(this).invoke();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Asks for the VPN permission first; with it, starts the countdown and the tunnel to the saved
     * server, or to auto when none is saved.
     */
    public void connect() {
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            vpnLauncher.launch(consent);
            return;
        }
        state = 2;
        pendingConnect = true;
        userTriggered = false;
        binding.countdown.setText("00:00:20");
        binding.countdown.setVisibility(View.VISIBLE);
        binding.statusText.setText(R.string.connecting);
        binding.actionText.setText(R.string.stop);
        Animation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        binding.statusImage.startAnimation(blink);
        if (timer != null) {
            timer.cancel();
        }
        timer = new ConnectCountdownTimer(this).start();
        ConnectionHelper.start(this, selectedServer(), ExcludeListLoader.loadExcludeList(this),
                status -> runOnUiThread(new TaskRunnable(status, this)));
    }

    /**
     * A live tunnel is stopped and its end handled in handleExit; an attempt in progress is
     * abandoned at once.
     */
    public void disconnect() {
        if (state == 3) {
            ConnectionHelper.stop();
            return;
        }
        userTriggered = false;
        new MainActionRunnable(this, 1).run();
    }

    /**
     * The tunnel has ended: back to idle, and after the user's own stop the disconnect page.
     */
    public void handleExit() {
        pendingConnect = false;
        showDisconnected();
        if (userTriggered && !paused) {
            userTriggered = false;
            startActivity(new Intent(this, ConnectActivity.class).putExtra("mType", 21));
        }
    }

    /**
     * The 20 seconds ran out: the attempt is dropped, so a late CONNECTED is ignored.
     */
    public void onConnectTimeout() {
        state = 1;
        pendingConnect = false;
        userTriggered = false;
        ConnectionHelper.stop();
    }

    /**
     * The idle look, the undoing of MainActionRunnable action 0.
     */
    public void showDisconnected() {
        binding.countdown.setVisibility(View.INVISIBLE);
        binding.statusText.setText(R.string.not_connected);
        int idle = ContextCompat.getColor(this, R.color.idle_color);
        binding.statusText.setTextColor(idle);
        binding.statusImage.clearAnimation();
        binding.statusImage.setImageResource(R.drawable.bg_idle);
        binding.statusIcon.clearColorFilter();
        binding.statusPanel.setBackgroundResource(R.drawable.bg_connect_idle);
        binding.actionText.setText(R.string.connect);
    }

    /**
     * Shows the server a connect would use.
     */
    public void refresh() {
        NodeItem node = selectedServer();
        binding.serverText.setText(node.country);
        binding.serverIcon.setImageResource(node.iconRes);
    }

    private NodeItem selectedServer() {
        int index = NodePrefs.getNodeIndex();
        return ServerProvider.INSTANCE.getServers().get(index == -1 ? auto : index);
    }
}
