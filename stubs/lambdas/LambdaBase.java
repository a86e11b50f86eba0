// Stands for kotlin-stdlib's jvm.internal.Lambda, renamed.
package lambdas;

public abstract class LambdaBase {
    public LambdaBase(int arity) {
    }
}
