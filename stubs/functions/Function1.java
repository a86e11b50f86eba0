// Stands for kotlin-stdlib's Function1, renamed.
package functions;

public interface Function1<P, R> {
    R invoke(P param);
}
