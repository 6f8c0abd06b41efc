/*
 * Bundles many small single-method behaviours into one class whose kind field picks what each
 * method does. The static instances act as suppliers through get(), each reading a measurement
 * flag from a flag store by key with a value passed alongside it. Kind 10 routes asset file
 * descriptors into MediaMetadataRetriever and MediaExtractor, kind 5 picks a
 * Uri-to-ParcelFileDescriptor loader, and kinds 2 and 12 give toString a typed key label. Several
 * interface methods ignore kind and return a constant, throw, or only log. No instance holds
 * mutable state.
 */
package unnamed;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Reflection;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

public final class SwitchableHelper implements ObjectSupplier, DataLoaderFactory, ValueCallbackHelper, ConverterHelper, ObjectTracker, Combiner, DataSourceSupport {
    public static final SwitchableHelper measurementFlagBool = new SwitchableHelper(14);
    public static final SwitchableHelper measurementFlagInt = new SwitchableHelper(17);
    public static final SwitchableHelper measurementFlagString = new SwitchableHelper(18);
    public static final SwitchableHelper measurementFlagLong = new SwitchableHelper(19);
    public static final SwitchableHelper measurementGbraidParams = new SwitchableHelper(20);
    public static final SwitchableHelper measurementConfigString = new SwitchableHelper(21);
    public static final SwitchableHelper measurementMaxPublicEvents = new SwitchableHelper(22);
    public static final SwitchableHelper measurementMaxStoredEvents = new SwitchableHelper(23);
    public static final SwitchableHelper measurementSgtmAppsList = new SwitchableHelper(24);
    public static final SwitchableHelper measurementSamplePeriod = new SwitchableHelper(25);
    public static final SwitchableHelper measurementRetryMaxWait = new SwitchableHelper(26);
    public static final SwitchableHelper measurementBatchesLimit = new SwitchableHelper(27);
    public static final SwitchableHelper measurementMinDelay = new SwitchableHelper(28);
    public static final SwitchableHelper measurementBackoffPeriod = new SwitchableHelper(29);

    /**
     * Final selector read by get, applyDataSource, create, applyExtractorSource and toString; the
     * other methods ignore it.
     */
    public final int kind;

    /**
     * The no-argument form fixes kind at 13, which has no case of its own, so every switch takes
     * its default branch.
     */
    public SwitchableHelper() {
        this.kind = 13;
        List emptyList = Collections.EMPTY_LIST;
    }

    public SwitchableHelper(int i) {
        this.kind = i;
    }

    /**
     * Each case reads a flag store and returns the current value boxed. The Long results for kinds
     * 22, 23 and 27 are narrowed with an int cast, so they come back as Integer; for example,
     * 50000 for max_public_events_per_day comes back as Integer 50000.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 18: {
                FeatureFlags flags = (FeatureFlags) FeatureFlagProvider.INSTANCE.supplier.value;
                // Returns the ENABLED flag's value wrapped in a newly allocated Boolean.
                boolean booleanValue = (Boolean) FeatureFlags.ENABLED.get();
                return new Boolean(booleanValue);
            }
            case 19: {
                ExperimentFlags flags = (ExperimentFlags) ExperimentFlagProvider.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) ExperimentFlags.ENABLED.get();
                return new Boolean(booleanValue);
            }
            case 20: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                // The comma-separated list passed with the key is the value supplied to stringFlag
                // alongside it.
                return (String) MeasurementFlagStore.INSTANCE.stringFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        "gclid,gbraid,gad_campaignid").get();
            }
            case 21: {
                List flagList = FlagRegistry.ALL;
                ConfigFlags flags = (ConfigFlags) ConfigFlagProvider.INSTANCE.supplier.value;
                return (String) ConfigFlags.VALUE.get();
            }
            case 22: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((Long) MeasurementFlagStore.INSTANCE.longFlag(72, 50000L, "measurement.upload.max_public_events_per_day").get())
                        .longValue();
            }
            case 23: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((Long) MeasurementFlagStore.INSTANCE.longFlag(20, 100000L, "measurement.store.max_stored_events_per_app").get())
                        .longValue();
            }
            case 24: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlagStore.INSTANCE.stringFlag(44, "measurement.sgtm.service_upload_apps_list", "").get();
            }
            case 25: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                // The 86400000 passed with this millisecond key equals 24 hours (86400000 /
                // 3600000).
                return (Long) MeasurementFlagStore.INSTANCE.longFlag(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 26: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlagStore.INSTANCE.longFlag(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 27: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((Long) MeasurementFlagStore.INSTANCE.longFlag(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get())
                        .longValue();
            }
            case 28: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlagStore.INSTANCE.longFlag(48, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
            }
            // Every kind without its own case, 14 and 17 among them, falls here and returns the
            // upload backoff period flag as a Long.
            default: {
                List flagList = FlagRegistry.ALL;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Long) MeasurementFlagStore.INSTANCE.longFlag(63, 43200000L, "measurement.upload.backoff_period").get();
            }
        }
    }

    /**
     * Always returns null, whatever strings are passed.
     */
    @Override
    public String combine(String str, String str2) {
        return null;
    }

    /**
     * Kind 10 expects an AssetFileDescriptor and passes its start offset and length, so only that
     * slice of the underlying file is used; every other kind expects a ParcelFileDescriptor and
     * hands over the whole descriptor.
     */
    @Override
    public void applyDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.kind) {
            case 10: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            }
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Kind 5 wraps the source's Uri-to-ParcelFileDescriptor loader; any other kind wraps the
     * UrlSource-to-InputStream loader instead.
     */
    @Override
    public DataLoader create(DatabaseSource source) {
        switch (this.kind) {
            case 5:
                return new WrappingDataLoader(source.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new WrappingDataLoader(source.build(UrlSource.class, InputStream.class), 1);
        }
    }

    /**
     * Mirrors applyDataSource for MediaExtractor, with the same descriptor type per kind; an
     * IOException from setDataSource passes to the caller.
     */
    @Override
    public void applyExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.kind) {
            case 10: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            }
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    /**
     * Creates a fresh SHA-256 MessageDigest wrapper on each call, so callers do not share digest
     * state; if the platform lacks the algorithm, the error is logged and null is returned, which
     * callers must handle.
     */
    @Override
    public Object getValue() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            Log2.logError(e);
            return null;
        }
    }

    /**
     * Always answers false, for any class.
     */
    @Override
    public boolean supportsClass(Class cls) {
        return false;
    }

    /**
     * 3 is Log.DEBUG, so the note is written only when debug logging is enabled for the
     * FirebaseCrashlytics tag; the bundle is ignored.
     */
    @Override
    public void logCrashlyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Always throws an IllegalStateException, so callers must never reach this method.
     */
    @Override
    public MessageInfoData newMessageInfo(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Kinds 2 and 12 build a label from the instance hash in base 16 plus the simple name of
     * Bundle or String; for example, a hash of 255 becomes ff, and -1 stays -1 because
     * Integer.toString keeps the sign. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                return Strings.concat("CreationExtras.Key@", hexString, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            }
            case 12: {
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                return Strings.concat("CreationExtras.Key@", hexString, "<", Reflection.getOrCreateKotlinClass(String.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
