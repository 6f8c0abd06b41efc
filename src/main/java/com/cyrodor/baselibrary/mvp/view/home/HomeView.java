package com.cyrodor.baselibrary.mvp.view.home;

import unnamed.BaseDictionaryActivity;

public class HomeView extends BaseDictionaryActivity {
}
