/*
 * Immutable record of what saving an answer produced: the Result3, whether this save newly
 * completed something, points earned, an optional progress count and a trophy threshold. Equality,
 * hashing and the string form all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerPersistenceResult {
	public final boolean isNewCompletion;
	public final int pointsEarned;
	public final Integer progressCount;
	public final Result3 result;
	public final int trophyThreshold;

	/**
	 * result must not be null, because equals and hashCode call methods on it directly;
	 * progressCount may be null.
	 */
	public AnswerPersistenceResult(Result3 result, boolean isNewCompletion, int pointsEarned, Integer progressCount, int trophyThreshold) {
		this.result = result;
		this.isNewCompletion = isNewCompletion;
		this.pointsEarned = pointsEarned;
		this.progressCount = progressCount;
		this.trophyThreshold = trophyThreshold;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof AnswerPersistenceResult) {
				AnswerPersistenceResult answerPersistenceResult = (AnswerPersistenceResult) obj;
				// Intrinsics.areEqual compares progressCount null-safely, so two results that both
				// lack a count are equal.
				if (this.result.equals(answerPersistenceResult.result) && this.isNewCompletion == answerPersistenceResult.isNewCompletion && this.pointsEarned == answerPersistenceResult.pointsEarned && Intrinsics.areEqual(this.progressCount, answerPersistenceResult.progressCount) && this.trophyThreshold == answerPersistenceResult.trophyThreshold) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int combineHashBoolean = ViewUtils2.combineHashBoolean(this.result.hashCode() * 31, 31, this.isNewCompletion);
		int combineHashInt = StringHelper.combineIntHashes(this.pointsEarned, combineHashBoolean, 31);
		Integer num = this.progressCount;
		// A null progressCount adds 0, which keeps the hash consistent with the null-safe
		// comparison in equals.
		return Integer.hashCode(this.trophyThreshold) + ((combineHashInt + (num == null ? 0 : num.hashCode())) * 31);
	}

	@Override
	public final String toString() {
		Result3 result3 = this.result;
		boolean z = this.isNewCompletion;
		int i = this.pointsEarned;
		Integer num = this.progressCount;
		int i2 = this.trophyThreshold;
		// The result field is printed under the label request.
		StringBuilder sb = new StringBuilder("AnswerPersistenceResult(request=");
		sb.append(result3);
		sb.append(", isNewCompletion=");
		sb.append(z);
		sb.append(", pointsEarned=");
		sb.append(i);
		sb.append(", progressCount=");
		sb.append(num);
		sb.append(", trophyThreshold=");
		sb.append(i2);
		sb.append(")");
		return sb.toString();
	}
}
