// Stand-in for a third-party React Native package that the app's host lists but that nothing in the tree
// defines or identifies; like the core package's stand-in, it registers no module and no view.
package app.toolkit;

import com.facebook.react.shell.MainReactPackage;

public class ToolkitPackage extends MainReactPackage {
}
