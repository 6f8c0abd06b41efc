/*
 * Immutable pair of a vocabulary version string and a completion policy, of which only
 * completionPolicy is null-checked when built. equals compares the version with String.equals and
 * the policy with ==. hashCode adds the policy hash to the version hash times 31, so equal pairs
 * hash alike. toString prints both fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VocabularySwitchContinuation {

    public final String selectedVocabularyVersion;

    public final CompletionPolicy completionPolicy;

    public VocabularySwitchContinuation(String selectedVocabularyVersion, CompletionPolicy completionPolicy) {
        Intrinsics.checkNotNullParameter(completionPolicy, "completionPolicy");
        this.selectedVocabularyVersion = selectedVocabularyVersion;
        this.completionPolicy = completionPolicy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularySwitchContinuation)) {
            return false;
        }
        VocabularySwitchContinuation vocabularySwitchContinuation = (VocabularySwitchContinuation) obj;
        return this.selectedVocabularyVersion.equals(vocabularySwitchContinuation.selectedVocabularyVersion) && this.completionPolicy == vocabularySwitchContinuation.completionPolicy;
    }

    public int hashCode() {
        return this.completionPolicy.hashCode() + (this.selectedVocabularyVersion.hashCode() * 31);
    }

    public String toString() {
        return "VocabularySwitchContinuation(selectedVocabularyVersion=" + this.selectedVocabularyVersion + ", completionPolicy=" + this.completionPolicy + ")";
    }
}
