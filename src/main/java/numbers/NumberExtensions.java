package numbers;

/**
 * Base of the number helpers in util.RotationsKt; it holds no members of its own.
 */
public abstract class NumberExtensions {
}
