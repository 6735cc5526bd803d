package app.ads.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import app.device.check.Preconditions;

/**
 * Immutable value holder. Equality, hashing, copy and toString cover only the six final fields.
 */
public final class ValidationConfig {
	
	@f(b = ArrayList.class, c = SessionConfig.class)
	@NotNull
	private List<SessionConfig> validationMirror;
	private int validateParallelOther;
	private long sleepOther;
	private int numOfRedirectMirror;
	private boolean bulkResponseExtra;
	private long maxRedirectTimeMirror;
	private List validationCopy;
	private long sleepAlt;
	private long sleepMirror;
	private boolean bulkResponseMirror;
	private int validateParallelMirror;
	private int validateParallelAlt;
	private int validateParallelExtra;
	
	private final List validation;
	private final int numOfRedirect;
	private final long sleep;
	private final long maxRedirectTime;
	private final int validateParallel;
	private final boolean bulkResponse;

	/**
	 * The component accessors follow the constructor's parameter order: sleep, validateParallel,
	 * bulkResponse, numOfRedirect, maxRedirectTime, validation. This one is the sixth.
	 */
	@NotNull
	public final List<SessionConfig> component6() {
		return validation;
	}

	public final long component1() {
		return sleep;
	}

	public final int component2() {
		return validateParallel;
	}

	public final boolean component3() {
		return bulkResponse;
	}

	public final int component4() {
		return numOfRedirect;
	}

	public final long component5() {
		return maxRedirectTime;
	}

	public ValidationConfig() {
		// Defaults are zero times and counts, bulkResponse false, and an empty list.
		this(0, 0, false, 0, 0, CollectionsKt.emptyList());
	}

	public final boolean getBulkResponse() {
		return bulkResponse;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ValidationConfig) {
				ValidationConfig other = (ValidationConfig) o;
				// The five primitive fields are compared first; the lists are compared only if all
				// five match.
				if (sleep == other.sleep) {
					if (validateParallel == other.validateParallel) {
						if (bulkResponse == other.bulkResponse) {
							if (numOfRedirect == other.numOfRedirect) {
								if (maxRedirectTime == other.maxRedirectTime) {
									return ((Boolean) CallDispatcher.obfuscate(767, null, new Object[] {validation, other.validation})).booleanValue();
								}
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	public final long getMaxRedirectTime() {
		return maxRedirectTime;
	}

	@NotNull
	public final List<SessionConfig> getValidation() {
		return validation;
	}

	/** Copies {@code config}, taking each value whose bit is set in {@code mask} from {@code config} instead of the arguments. */
	@NotNull
	public static ValidationConfig copyDefaults(ValidationConfig config, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int mask, Object marker) {
		// Mask bits are 1 sleep, 2 validateParallel, 4 bulkResponse, 8 numOfRedirect, 16
		// maxRedirectTime and 32 validation. For example, mask 5 keeps config's sleep and
		// bulkResponse and takes the other four from the arguments.
		return config.copy(0 != (mask & 1) ? config.sleep : sleep, 0 != (mask & 2) ? config.validateParallel : validateParallel, 0 != (mask & 4) ? config.bulkResponse : bulkResponse, 0 != (mask & 8) ? config.numOfRedirect : numOfRedirect, 0 != (mask & 16) ? config.maxRedirectTime : maxRedirectTime, 0 != (mask & 32) ? config.validation : validation);
	}

	public final int getNumOfRedirect() {
		return numOfRedirect;
	}

	public final int getValidateParallel() {
		return validateParallel;
	}

	@Override
	public String toString() {
		return StringDecryptor.decryptString("9facbc5b532e40576c4cc1f796e9e2d0a1ed17dbeb8e1c522645213c3ebaa01d") + sleep + StringDecryptor.decryptString("640062025ae5127333ba8d1bff03ae83d263fedcf4ccece8cbeb2e376561908a") + validateParallel + StringDecryptor.decryptString("b80cd840941cd3ef33641370e35947ce") + bulkResponse + StringDecryptor.decryptString("90a561f34adefe6297093509fba9c168a1ed17dbeb8e1c522645213c3ebaa01d") + numOfRedirect + StringDecryptor.decryptString("50c8c61b4f4e775e56f7cf2378b329bf40bebca4f40893cba1cde66d52bd2652") + maxRedirectTime + StringDecryptor.decryptString("74351fe8e9bd40e67618f565083451c5") + validation + StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
	}

	@NotNull
	public final ValidationConfig copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<SessionConfig> validation) {
		Preconditions.checkNotNull(validation, StringDecryptor.decryptString("1e9ecbb9d1fa10852ccf196c263c3aeb"));
		return new ValidationConfig(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
	}

	@Override
	public int hashCode() {
		// The long is folded into an int by XORing its high and low halves. For example,
		// 0x1_00000002 gives 1 ^ 2 = 3.
		// Each term is multiplied by 31 before the next is added, so field order changes the
		// result. Int overflow simply wraps.
		int result = (int) (sleep ^ (sleep >>> 32)) * 31;
		result = (result + validateParallel) * 31;
		// A boolean contributes 1 or 0 here, not the 1231/1237 of Boolean.hashCode.
		result = (result + (bulkResponse ? 1 : 0)) * 31;
		result = (result + numOfRedirect) * 31;
		result = (result + (int) (maxRedirectTime ^ (maxRedirectTime >>> 32))) * 31;
		// A null list contributes 0.
		return result + (validation != null ? validation.hashCode() : 0);
	}

	public ValidationConfig(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<SessionConfig> validation) {
		CallDispatcher.obfuscate(766, null, new Object[] {validation, StringDecryptor.decryptString("1e9ecbb9d1fa10852ccf196c263c3aeb")});
		this.sleep = sleep;
		this.validateParallel = validateParallel;
		this.bulkResponse = bulkResponse;
		this.numOfRedirect = numOfRedirect;
		this.maxRedirectTime = maxRedirectTime;
		// The list is stored by reference, so later changes by the caller show through
		// getValidation, equals and hashCode.
		this.validation = validation;
	}

	public final long getSleep() {
		return sleep;
	}
}
