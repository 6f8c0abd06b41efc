package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The what's-new note of the classic home, for one app version; closing it marks that version's
 * note as seen.
 */
public class WhatsNewFragment extends Fragment {
    public String versionName;
}
