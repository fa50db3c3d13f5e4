/*
 * Holds the screen that receives push-send results; onDestroy drops that reference so it is no
 * longer kept.
 */
package com.galtemex.renji.push;

/**
 * 首页推送结果的回调
 */
public class HomePresenter {

    public interface HomeView {
        void onNotificationSended(String time);

        void onNotificationSendFailed(String msg);
    }

    private HomeView homeView;

    public HomePresenter(HomeView homeView) {
        this.homeView = homeView;
    }

    public void onDestroy() {
        homeView = null;
    }
}
