// Stand-in for the danmaku view library's timer (imported under the renamed package t8).
package t8;

public class f {
}
