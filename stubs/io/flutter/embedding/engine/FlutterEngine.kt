// Stand-in for Flutter's engine (no registry serves it): only what this app calls.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger

/**
 * The context is ignored here, while Flutter's constructor loads the engine's native library.
 */
class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
}

/** The engine's side of Dart: its messenger carries the method channels. */
class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
