// Stand-in for the support library's Fragment type that arouter-compiler 1.5.2 looks up by name (Jetifier
// would point it at androidx); only the route processor sees it, nothing uses it at run time.
package android.support.v4.app;

public class Fragment {
}
