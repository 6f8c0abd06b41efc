package unnamed;

/**
 * A class reference (Kotlin's class-based declaration container): the Java class it stands for.
 */
public interface ReflectClass {
    Class getJClass();
}
