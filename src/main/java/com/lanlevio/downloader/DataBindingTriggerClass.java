/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lanlevio.downloader;

public class DataBindingTriggerClass {
}
