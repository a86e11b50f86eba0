// Stands for firebase-encoders' DataEncoder, renamed (the crash report's JSON encoder); none of its members is called.
package x4;

public class a_2 {
}
