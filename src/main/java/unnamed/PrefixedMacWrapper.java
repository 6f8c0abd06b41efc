package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * An implementation of {@link Mac} that chooses the correct key to use based on the output
 * prefix of the keys in a {@link PrimitiveSet}.
 *
 * <p>It works like this: When computing the MAC of a message, it will compute so with the
 * "primary" key in the keyset, prepend the respective key id or prefix to the result, and output
 * the result. When verifying the MAC of a given <code>data</code>, it will use the first bytes of
 * it to select the keys that have this prefix, compute the MAC of the rest of the given data using
 * these keys, and compare it with the rest of data. If none of the computed MAC matched, it
 * retries with every key that has no prefix. If still none of the computed MAC matched, throws a
 * {@link GeneralSecurityException}.
 */
public final class PrefixedMacWrapper implements Mac {
	public final PrimitiveSet keysetHandle;
	public final Dispatcher decryptMonitor;
	public final Dispatcher verifyMonitor;

	/**
	 * Both monitors always end up as the default registry. Keyset validation runs only when the
	 * keyset carries annotation entries.
	 */
	public PrefixedMacWrapper(PrimitiveSet keysetHandle) {
		this.keysetHandle = keysetHandle;
		if (keysetHandle.getAnnotations().toMap().isEmpty()) {
			decryptMonitor = KeysetEntries.defaultRegistry;
			verifyMonitor = KeysetEntries.defaultRegistry;
		} else {
			MonitoringClient client = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
			KeysetEntries.validateKeyset(keysetHandle);
			client.getClass();
			decryptMonitor = KeysetEntries.defaultRegistry;
			verifyMonitor = KeysetEntries.defaultRegistry;
		}
	}

	/**
	 * Tags of 5 bytes or fewer are rejected outright. For a 21-byte tag, the first 5 bytes select
	 * keys and the last 16 are checked against them.
	 */
	@Override
	public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
		// the first 5 bytes of the tag are the key prefix
		if (tag.length > 5) {
			byte[] prefix = Arrays.copyOf(tag, 5);
			byte[] tagNoPrefix = Arrays.copyOfRange(tag, 5, tag.length);
			for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.keysetHandle.getPrimitive(prefix)) {
				// LEGACY keys authenticate the data with the format version appended, so
				// verification must append it too, as computeMac does.
				byte[] dataCopy =
						entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)
								? ParcelReader.concat(data, MacConstants.formatVersion)
								: data;
				try {
					// verifyMac() declares GeneralSecurityException; the catch below takes it
					if (false) {
						throw (GeneralSecurityException) null;
					}
					((Mac) entry.getPrimitive()).verifyMac(tagNoPrefix, dataCopy);
					this.verifyMonitor.getClass();
					return;
				} catch (GeneralSecurityException e) {
					MacConstants.logger.info("tag prefix matches a key, but cannot verify: " + e);
				}
			}
			// This is the fallback for keys with no prefix. They get the whole tag and the
			// original data, and their failures are not logged.
			for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.keysetHandle.getRawPrimitives()) {
				try {
					// verifyMac() declares GeneralSecurityException; the catch below takes it
					if (false) {
						throw (GeneralSecurityException) null;
					}
					((Mac) entry.getPrimitive()).verifyMac(tag, data);
					this.verifyMonitor.getClass();
					return;
				} catch (GeneralSecurityException e) {
				}
			}
			this.verifyMonitor.getClass();
			CrashReportTransformer.throwSecurityError("invalid MAC");
		} else {
			this.verifyMonitor.getClass();
			CrashReportTransformer.throwSecurityError("tag too short");
		}
	}

	/**
	 * 计算MAC，并在结果前加上主键的前缀
	 * @param data 明文
	 * @return 加前缀后的MAC
	 * @throws GeneralSecurityException 计算失败时
	 */
	@Override
	public byte[] computeMac(byte[] data) throws GeneralSecurityException {
		PrimitiveSet.Entry primary = this.keysetHandle.getPrimary();
		byte[] dataCopy =
				primary.getOutputPrefixType().equals(OutputPrefixType.LEGACY)
						? ParcelReader.concat(data, MacConstants.formatVersion)
						: data;
		try {
			// The primary key's identifier is copied and placed before the MAC. This makes the
			// output prefix length plus MAC length.
			byte[] output = ParcelReader.concat(Arrays.copyOf(primary.getIdentifier(), primary.getIdentifier().length), ((Mac) primary.getPrimitive()).computeMac(dataCopy));
			this.decryptMonitor.getClass();
			return output;
		} catch (GeneralSecurityException e) {
			this.decryptMonitor.getClass();
			throw e;
		}
	}
}
