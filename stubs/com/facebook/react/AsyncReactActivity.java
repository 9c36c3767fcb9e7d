// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
// The multi-bundle activity: once the intent is there it asks its subclass for the component, the script and the
// launch options, and shows them in a plain view where the React root would be.
package com.facebook.react;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TreeSet;

public abstract class AsyncReactActivity extends AppCompatActivity {
    public enum ScriptType { ASSET, FILE, NETWORK }

    private String mainComponentName;
    private String scriptPath;
    private ScriptType scriptPathType;
    private Bundle launchOptions;

    protected abstract String getMainComponentName();

    protected abstract String getScriptPath();

    protected abstract ScriptType getScriptPathType();

    protected Bundle getLaunchOptions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainComponentName = getMainComponentName();
        scriptPath = getScriptPath();
        scriptPathType = getScriptPathType();
        launchOptions = getLaunchOptions();
        TextView view = new TextView(this);
        view.setText(describe());
        setContentView(view);
    }

    private String describe() {
        StringBuilder text = new StringBuilder()
                .append(mainComponentName).append('\n')
                .append(scriptPathType).append(": ").append(scriptPath);
        if (launchOptions != null) {
            for (String key : new TreeSet<>(launchOptions.keySet())) {
                text.append('\n').append(key).append(" = ").append(launchOptions.get(key));
            }
        }
        return text.toString();
    }

    public String getLoadedComponentName() {
        return mainComponentName;
    }

    public String getLoadedScriptPath() {
        return scriptPath;
    }

    public ScriptType getLoadedScriptPathType() {
        return scriptPathType;
    }

    public Bundle getLoadedLaunchOptions() {
        return launchOptions;
    }
}
