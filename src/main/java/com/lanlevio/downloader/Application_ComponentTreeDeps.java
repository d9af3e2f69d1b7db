/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.lanlevio.downloader;

public final class Application_ComponentTreeDeps {
}
