// Stand-in for ML Kit translate, written for this app: a translator from one language to
// another, answered through Play services tasks.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

public interface Translator {
    Task<String> translate(String text);

    Task<Void> downloadModelIfNeeded();
}
