/*
 * Shows a dialog when the player leaves a game. If the SDK's exit game list has entries, it shows
 * them in a horizontal list with a subtitle; otherwise both are hidden. The refuse and confirm
 * buttons only hand the dialog to the listener, so the listener decides whether to dismiss it.
 * When getAdPosAndType(4) is not -1, a native ad is loaded into the container.
 */
package com.qq.ad.minigame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.ad.minigame.adapter.ExitGameAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class ExitGameDialog extends Dialog {

    private final Context context;
    private final ExitGameListener listener;

    public ExitGameDialog(@NonNull Context context, ExitGameListener listener) {
        // The theme is looked up by name, so the style "hxg_dialog_custom" has to exist.
        super(context, Utils.getStyleByName(context, "hxg_dialog_custom"));

        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before loadContent, because every findViewById there
        // searches it.
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_exit_game"));

        loadContent();
    }

    public void loadContent() {
        RecyclerView recyclerView = findViewById(Utils.getIdByName(context, "rv_game"));
        TextView tipView = findViewById(Utils.getIdByName(context, "tv_sub_title"));
        FrameLayout nativeContainer = findViewById(Utils.getIdByName(context, "native_container"));

        // The list is read from the SDK singleton each time loadContent runs, so it shows whatever
        // the SDK holds at that moment.
        List<Gs> gameInfoList = HXGameSDK.getInstance().exitGameList;

        // Both a null list and an empty list hide the subtitle and the list.
        if (null != gameInfoList && gameInfoList.size() > 0) {
            tipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(new ExitGameAdapter(context, gameInfoList));
        } else {
            tipView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        findViewById(Utils.getIdByName(context, "tv_refuse")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, both buttons do nothing and the dialog stays open.
                if (null != listener) {
                    listener.onRefuse(ExitGameDialog.this);
                }
            }
        });

        findViewById(Utils.getIdByName(context, "tv_confirm")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onConfirm(ExitGameDialog.this);
                }
            }
        });

        // 没有广告位
        if (-1 == HXGameSDK.getInstance().getAdPosAndType(4)) {
            return;
        }

        // The context is cast to Activity, so the dialog has to be built with an Activity context
        // when an ad position exists.
        HXGameManager.getInstance().loadAndShowNativeAD((Activity) context, nativeContainer,
                280, 0, 2);
    }

    /**
     * Both callbacks get the dialog so the receiver can dismiss it.
     */
    public interface ExitGameListener {
        void onRefuse(ExitGameDialog dialog);

        void onConfirm(ExitGameDialog dialog);
    }
}
