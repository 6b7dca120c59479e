/*
 * Fetches the latest published version string for a resource id over HTTP and hands it to a
 * caller-supplied callback. The request runs in a Bukkit asynchronous task, so getVersion returns
 * at once and the consumer is later invoked off the main server thread. Only the first
 * whitespace-delimited token of the response is passed on. An I/O failure prints a French notice
 * with the exception message to standard output, and the consumer is not called.
 */
package fr.norlaza.lifevoid.CheckUpdate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class UpdateChecker
{
    /**
     * Owner of the scheduled async task; the resource id is appended to the request URL.
     */
    private Plugin plugin;
    private int resourceId;

    public UpdateChecker(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * Callers must not assume the consumer runs on the main thread or runs at all: an empty
     * response body or a failed request leaves it uncalled.
     */
    public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try {
                // The URL is the "CheckUpdate.url" system property (by default the legacy endpoint)
                // followed by resourceId, with no timeout set, so a stalled connection holds the
                // async worker thread.
                InputStream inputStream = new URL(System.getProperty("CheckUpdate.url", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId).openStream();
                // Holds the first error from the body so a failure while closing the stream is
                // attached to it as suppressed rather than replacing it.
                Throwable streamError = null;

                try {
                    Scanner scanner = new Scanner(inputStream);
                    // Same pattern for the scanner: the primary error is remembered so close
                    // failures are added to it and it is rethrown unchanged.
                    Throwable scannerError = null;

                    try {
                        if (scanner.hasNext()) {
                            consumer.accept(scanner.next());
                        }
                    } catch (Throwable t) {
                        scannerError = t;
                        throw t;
                    } finally {
                        if (scanner != null) {
                            if (scannerError != null) {
                                try {
                                    scanner.close();
                                } catch (Throwable closeError) {
                                    scannerError.addSuppressed(closeError);
                                }
                            } else {
                                scanner.close();
                            }
                        }

                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    if (inputStream != null) {
                        if (streamError != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                streamError.addSuppressed(closeError);
                            }
                        } else {
                            inputStream.close();
                        }
                    }

                }
            } catch (IOException exception) {
                System.out.println("-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-");
                System.out.println(" ");
                System.out.println("                Impossible de rechercher la mises a jour: ");
                System.out.println("       " + exception.getMessage());
                System.out.println(" ");
                System.out.println("-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-_-");
            }

        });
    }
}
