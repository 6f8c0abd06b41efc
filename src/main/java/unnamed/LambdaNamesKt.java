/*
 * Gets a short name for a Kotlin lambda from the first generic interface its class implements.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LambdaNamesKt {
    public static String lambdaInterfaceName(Lambda lambda) {
        String value = lambda.getClass().getGenericInterfaces()[0].toString();
        if (value.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so
            // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
            return value.substring(21);
        }
        return value;
    }
}
