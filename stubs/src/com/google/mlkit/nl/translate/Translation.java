// Stand-in for ML Kit translate, written for this app. No package served here translates on the
// device, so the translator it gives answers each text unchanged, and its model "download"
// succeeds at once. Both answers are completed tasks, whose listeners run on the main thread.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String text) {
                return Tasks.forResult(text);
            }

            @Override
            public Task<Void> downloadModelIfNeeded() {
                return Tasks.forResult(null);
            }
        };
    }
}
