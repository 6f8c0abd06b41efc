/*
 * Key descriptor whose kind field decides how toString describes it. Kind 1 comes from a
 * KeyGenParameterSpec and reports whether the Android keystore holds its alias. Kind 0 takes its
 * alias from a SettingsMessage, and kind 2 prints the alias in angle brackets. As a RemoteAction,
 * accept sends the alias together with a callback stub in binder transaction 11 on the client's
 * service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class MasterKey implements RemoteAction {

	public static volatile com.google.common.collect.ImmutableMap INSTANCE;
	public static final Object lock;
	public final int kind;
	public final String alias;

	public MasterKey(String alias, Object keyGenParameterSpec) {
		this.kind = 1;
		this.alias = alias;
		// Only the alias is kept from this constructor, and kind is fixed at 1.
		KeyGenParameterSpec k = (KeyGenParameterSpec) keyGenParameterSpec;
	}

	public MasterKey(Context context, SettingsMessage intent) {
		this.kind = 0;
		// When the message is enabled, the alias is the title resolved by KeyAliasResolver.
		// Otherwise it is the raw title.
		this.alias = intent.isEnabled() ? KeyAliasResolver.resolve(context, intent.getTitle()) : intent.getTitle();
	}

	public MasterKey(int kind, String alias) {
		this.kind = kind;
		this.alias = alias;
	}

	@Override
	public String toString() {
		String alias;
		boolean isKeyStoreBacked;
		switch(this.kind) {
			case 1:
				alias = this.alias;
				isKeyStoreBacked = false;
				// Any keystore error leaves isKeyStoreBacked false, so toString does not throw for
				// these failures.
				try {
					KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
					keyStore.load(null);
					isKeyStoreBacked = keyStore.containsAlias(alias);
				} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
				}
				return "MasterKey{keyAlias=" + alias + ", isKeyStoreBacked=" + isKeyStoreBacked + "}";
			case 2:
				alias = this.alias;
				return '<' + alias + '>';
			default:
				// Kind 0 and every other kind except 1 and 2 fall back to the default Object
				// toString.
				return super.toString();
		}
	}

	@Override
	public void accept(Object client, Object result)
	{
		CallbackResult callback = (CallbackResult) result;
		ServiceConnection2 connection = (ServiceConnection2) client;
		int flags = ConfigStore.DEFAULT_FLAGS;
		// The parcel gets the callback stub, then the alias, an empty string and a null string,
		// and is sent as transaction 11. The receiving side has to read the values in this same
		// order.
		ResultCallbackStub stub = new ResultCallbackStub(callback);
		ServiceProxy2 proxy = (ServiceProxy2) connection.getService();
		Parcel parcel = proxy.obtainTokenParcel();
		ParcelHelper.writeStrongInterface(parcel, stub);
		parcel.writeString(this.alias);
		parcel.writeString("");
		parcel.writeString(null);
		proxy.transactVoid(parcel, 11);
	}

	static {
		lock = new Object();
	}
}
