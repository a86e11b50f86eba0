// Stands for kotlin-stdlib's jvm.internal.Lambda, renamed.
package lambdas;

public abstract class LambdaBase {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
