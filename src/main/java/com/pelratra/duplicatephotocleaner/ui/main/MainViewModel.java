package com.pelratra.duplicatephotocleaner.ui.main;

import com.pelratra.duplicatephotocleaner.events.ScanExactEvent;
import com.pelratra.duplicatephotocleaner.events.ScanSimilarEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's buttons: each asks for the search screen in its mode.
 */
public class MainViewModel {

    public void scanExactPhoto() {
        EventBus.getDefault().post(new ScanExactEvent());
    }

    public void scanSimilarPhoto() {
        EventBus.getDefault().post(new ScanSimilarEvent());
    }
}
