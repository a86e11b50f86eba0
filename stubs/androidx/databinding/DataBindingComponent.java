// Stands for databinding-runtime's DataBindingComponent (plain: no binding adapters need one here).
package androidx.databinding;

public interface DataBindingComponent {
}
