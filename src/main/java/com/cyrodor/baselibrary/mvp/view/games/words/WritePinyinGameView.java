package com.cyrodor.baselibrary.mvp.view.games.words;

import unnamed.BaseGameActivity;

public class WritePinyinGameView extends BaseGameActivity {
}
