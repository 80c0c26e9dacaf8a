/*
 * Builds the game hub home screen: it inflates a layout found by resource name, wires buttons that
 * open other activities, and once the view exists loads the module list through the HXGameSDK
 * singleton. A load shows the loading layer. It then ends in either the error layer with a retry
 * button, or the module list with empty style-6 modules inserted for native ad views, plus an
 * interstitial or fullscreen video ad depending on the SDK setting. The recent-games row is
 * rebuilt from the SDK's shared list after each load and on every resume. The context captured in
 * onAttach is cast to Activity for SDK and ad calls, so the host must be an Activity.
 */
package com.qq.e.o.minigame.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.m.gamehub.ChallengeActivity;
import com.qq.e.o.m.gamehub.LuckyActivity;
import com.qq.e.o.m.gamehub.NewGameActivity;
import com.qq.e.o.m.gamehub.PersonalCenterActivity;
import com.qq.e.o.m.gamehub.GameSearchActivity;
import com.qq.e.o.m.gamehub.GameSignActivity;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.ad.minigame.adapter.ModuleAdapter;
import com.qq.ad.minigame.adapter.RecentGameAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.ad.minigame.dialog.BindPhoneDialog;
import com.qq.e.o.minigame.interfaces.GameInitCallback;
import com.qq.e.o.minigame.interfaces.GameNativeAdCompleteCallback;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXGameHomeFragment extends Fragment {
	/**
	 * Argument key under which newInstance stores the title and onCreate reads it back.
	 */
	public static final String GAME_HOME_TITLE = "game_home_title";
	private String title;
	private TextView titleView;
	private TextView personalButton;
	private FrameLayout searchLayout;
	private RecyclerView homeRecycler;
	private LinearLayout recentContainer;
	private RecyclerView recentRecycler;
	private LinearLayout loadingLayout;
	private RelativeLayout errorLayout;
	/**
	 * Host context kept from onAttach; every SDK and ad call below casts it to Activity.
	 */
	private Context context;
	/**
	 * Assigned only when a non-empty module list is shown; native ad callbacks hand their views to
	 * it by index.
	 */
	private ModuleAdapter homeAdapter;
	/**
	 * Kept in fields only so onDestroy can destroy whichever ad loadAds created.
	 */
	private InterstitialAD interstitialAD = null;
	private FullscreenVideoAD fullscreenVideoAD = null;

	/**
	 * Runs from onViewCreated, so every view field is already bound when the first load starts
	 * here.
	 */
	private void showTitle() {
		titleView.setText(title);
		personalButton.setVisibility(View.VISIBLE);
		personalButton.setText("个人中心");
		searchLayout.requestFocus();
		loadGameList();
	}

	/**
	 * A null or empty list leaves the recycler's existing adapter in place, but the error layer is
	 * still hidden and the recent row still refreshed.
	 */
	private void showHomeList(List<Hxms> gameList) {
		errorLayout.setVisibility(View.GONE);
		personalButton.setVisibility(View.VISIBLE);
		if (null != gameList && gameList.size() > 0) {
			homeAdapter = new ModuleAdapter(context, gameList);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			homeRecycler.setLayoutManager(linearLayoutManager);
			homeRecycler.setAdapter(homeAdapter);
		}
		showRecentGames();
	}

	/**
	 * The personal button is hidden while loading and shown again afterwards, so it cannot be
	 * pressed mid-load.
	 */
	private void setLoading(boolean show) {
		if (show) {
			loadingLayout.setVisibility(View.VISIBLE);
			personalButton.setVisibility(View.GONE);
		} else {
			loadingLayout.setVisibility(View.GONE);
			personalButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The SDK's answer for slot 2 picks the ad kind: 2 loads an interstitial, 7 a fullscreen
	 * video, and any other value loads nothing.
	 */
	private void loadAds() {
		int posType = HXGameSDK.getInstance().getAdPosAndType(2);
		if (posType == 2) {
			Activity activity = (Activity) context;
			String posId = HXADConfig.getGadsKey(context, 2);
			interstitialAD = new InterstitialAD(activity, posId, null, 2);
			interstitialAD.loadAD();
		} else if (posType == 7) {
			Activity activity = (Activity) context;
			String posId = HXADConfig.getGadsKey(context, 7);
			fullscreenVideoAD = new FullscreenVideoAD(activity, posId, null, 2);
			fullscreenVideoAD.loadAD();
		}
	}

	private void loadGameList() {
		setLoading(true);
		// Both callbacks touch views, so they rely on the SDK calling back while the view still
		// exists.
		HXGameSDK.getInstance().initGameList((Activity) context, new GameInitCallback() {
			@Override
			public void onSuccess(String msg) {
				setLoading(false);
				// This is the SDK's own shared list, and the loop below inserts into it in place.
				List<Hxms> gameList = HXGameSDK.getInstance().homeList;
				if (null != gameList && gameList.size() > 1) {
					// Slots are inserted from the end so earlier indices stay valid; with modules
					// A, B, C the loop adds at index 3 and then 2, giving A, B, slot, C, slot,
					// which is size - 1 = 2 slots.
					int size = gameList.size();
					int len = size;
					// insert an empty ad slot module after every module but the last
					while (len > 1) {
						Hxms gameModule = new Hxms();
						gameModule.setGs(new ArrayList<>());
						gameModule.setStyle(6);
						gameList.add(len, gameModule);
						len--;
					}
					showHomeList(gameList);
					loadAds();
					// Native ads are requested only when a key exists for 45, one request per
					// inserted slot, passing indices 0 to size - 2.
					if (null != HXADConfig.getGadsKey(context, 45)) {
						for (int i = 0; i < size - 1; i++) {
							// Each request captures its own copy of the index, because the loop
							// variable cannot be used inside the anonymous callback.
							final int position = i;
							HXGameSDK.getInstance().loadNativeAD((Activity) context, new GameNativeAdCompleteCallback() {
								@Override
								public void onNativeAdComplete(View adView) {
									// homeAdapter is non-null here because showHomeList ran with a
									// non-empty list before any request was made.
									homeAdapter.attachNativeView(position, adView);
								}
							});
						}
					}
				} else {
					// A single module, an empty list or null gets no slots and no native ads, but
					// still the full-screen ad.
					showHomeList(gameList);
					loadAds();
				}
			}

			@Override
			public void onFailed(String msg) {
				// The error layer replaces the loading layer; its retry button calls loadGameList
				// again.
				showError();
			}
		});
	}

	private void showError() {
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		personalButton.setVisibility(View.GONE);
	}

	/**
	 * Builds a fresh horizontal adapter on each call, and hides the whole container when the SDK
	 * list is null or empty.
	 */
	private void showRecentGames() {
		List<Gs> gameList = HXGameSDK.getInstance().recentGameList;
		if (null != gameList && gameList.size() > 0) {
			recentContainer.setVisibility(View.VISIBLE);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			recentRecycler.setLayoutManager(linearLayoutManager);
			RecentGameAdapter adapter = new RecentGameAdapter(context, gameList);
			recentRecycler.setAdapter(adapter);
		} else {
			recentContainer.setVisibility(View.GONE);
		}
	}

	public static HXGameHomeFragment newInstance() {
		// The empty title falls back to the default title in onCreate.
		return newInstance("");
	}

	public static HXGameHomeFragment newInstance(String title) {
		HXGameHomeFragment fragment = new HXGameHomeFragment();
		Bundle args = new Bundle();
		args.putString(GAME_HOME_TITLE, title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			title = getArguments().getString(GAME_HOME_TITLE);
			if (null == title || title.isEmpty()) {
				title = "游戏首页";
			}
		} else {
			title = "游戏首页";
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Layout and ids are looked up by name through Utils rather than generated R constants.
		View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_fragment_game_home"), container, false);
		titleView = view.findViewById(Utils.getIdByName(context, "tv_title"));
		personalButton = view.findViewById(Utils.getIdByName(context, "tv_personal"));
		searchLayout = view.findViewById(Utils.getIdByName(context, "fl_search"));
		homeRecycler = view.findViewById(Utils.getIdByName(context, "rv_home"));
		recentContainer = view.findViewById(Utils.getIdByName(context, "ll_recent"));
		recentRecycler = view.findViewById(Utils.getIdByName(context, "rv_recent"));
		loadingLayout = view.findViewById(Utils.getIdByName(context, "ll_loading"));
		errorLayout = view.findViewById(Utils.getIdByName(context, "rl_error"));

		personalButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The personal center opens only once HXGameSDK.phone is set; otherwise a bind
				// dialog opens, and it cannot be dismissed by back or an outside tap.
				if (null == HXGameSDK.phone) {
					Dialog bindDialog = new BindPhoneDialog(context);
					bindDialog.setCancelable(false);
					bindDialog.show();
				} else {
					Intent intent = new Intent(context, PersonalCenterActivity.class);
					startActivity(intent);
				}
			}
		});

		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, GameSearchActivity.class);
				startActivity(intent);
			}
		});

		view.findViewById(Utils.getIdByName(context, "tv_game_challenge")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ChallengeActivity.class);
				startActivity(intent);
			}
		});

		view.findViewById(Utils.getIdByName(context, "tv_sign")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, GameSignActivity.class);
				startActivity(intent);
			}
		});

		view.findViewById(Utils.getIdByName(context, "tv_lucky")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LuckyActivity.class);
				startActivity(intent);
			}
		});

		view.findViewById(Utils.getIdByName(context, "tv_new_game")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, NewGameActivity.class);
				startActivity(intent);
			}
		});

		// Retry reruns the whole load, including the loading layer and the slot insertion.
		view.findViewById(Utils.getIdByName(context, "tv_retry")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadGameList();
			}
		});

		// swallow clicks so they do not reach the views below the error layer
		errorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != interstitialAD) {
			interstitialAD.destroy();
		}
		if (null != fullscreenVideoAD) {
			fullscreenVideoAD.destroy();
		}
		if (null != HXGameSDK.getGameInfoCallback()) {
			HXGameSDK.getGameInfoCallback().onGameListClose();
		}
		HXGameSDK.getInstance().destroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		showRecentGames();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showTitle();
	}
}
