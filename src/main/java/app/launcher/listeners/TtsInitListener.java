package app.launcher.listeners;

import android.speech.tts.TextToSpeech;

import com.syrerio.nokialauncher.MainActivity;

import java.util.Locale;

/**
 * Listener khởi tạo TextToSpeech.
 * Đặt ngôn ngữ phù hợp khi engine đã sẵn sàng.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

	@Override
	public final void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			// The device locale is tried first. English is the fallback when its data is missing
			// or the language is unsupported.
			int result = MainActivity.mTTs.setLanguage(Locale.getDefault());
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				MainActivity.mTTs.setLanguage(Locale.ENGLISH);
			}
		}
	}
}
