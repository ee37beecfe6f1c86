/*
 * Shows a web document viewer in a WebView and, in download-only mode, drives that viewer with
 * injected JavaScript so that every rendered page reaches a native bridge. onCreate reads the
 * front-end base address and institution code from preferences and three ids from the intent. It
 * then configures the WebView, registers the AndroidPdf bridge and loads the page. The
 * WebViewClient injects an at() polyfill on API 33 and below at page start and finish. When
 * loading ends, it either hides the loading overlay or waits 1.5 s and injects the download
 * script. onDestroy detaches the bridge and destroys the WebView.
 */
package com.norvivel.schoolmanageralumntutor.ui.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.norvivel.schoolmanageralumntutor.databinding.WebViewLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil

/**
 * All state lives in lateinit fields assigned in onCreate before loadUrl, so the WebViewClient
 * callbacks that fire later can rely on binding and downloadOnly. One anonymous client serves
 * every page load of this WebView for the life of the screen.
 */
class WebCustomDocumentsActivity : AppCompatActivity() {

    /**
     * View binding for the layout. It gives access to webView, the tbrApp toolbar and the
     * includeLoad overlay that ltoPlay and ltoPause show and hide.
     */
    private lateinit var binding: WebViewLayoutBinding
    /**
     * Used here only for its preferences, from which the institution code and the front-end base
     * address are read.
     */
    private lateinit var util: Utilities
    private lateinit var superToast: SupertToastUtil

    /**
     * Held as a field so the object registered with addJavascriptInterface stays referenced by the
     * activity for as long as the screen lives. The injected script calls its startDocument,
     * startPage, sendPageChunk, finishPage, finishDocument and cancelDocument methods.
     */
    private lateinit var pdfDownloadBridge: PdfDownloadBridge

    /**
     * Copied from the DOWNLOAD_ONLY extra and read again inside the WebViewClient. When true, the
     * WebView is hidden, the loading overlay stays up and the download script is injected after
     * the page finishes. When false, the page is simply shown.
     */
    private var downloadOnly: Boolean = false

    /**
     * Order matters here. The bridge is registered and the client is set before loadUrl, so the
     * very first load already has window.AndroidPdf and already reports to the client callbacks
     * below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inflate the binding and make its root the content view before any view below is touched.
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both helpers are built from the root view's context, which is this activity.
        util = Utilities(binding.root.context)
        superToast = SupertToastUtil(binding.root.context)

        // getBooleanExtra returns the given default, false, when the extra is missing, so a plain
        // launch opens the viewer in normal display mode.
        downloadOnly = intent.getBooleanExtra(
            "DOWNLOAD_ONLY",
            false
        )

        // preferences is nullable, and through the ?. call a null preferences object gives a null
        // code instead of throwing.
        val code =
            util.preferences?.getPreference("SMCODEINSTITUTION")

        // The three ids come from intent extras. Each is null when its extra is missing.
        val idAlumn =
            intent?.getStringExtra("SMALUMNID")

        val idAcademicSetting =
            intent?.getStringExtra("SMIDACADEMICSETTING")

        val idCustomDocument =
            intent?.getStringExtra("SMIDCUSTOMDOCUMENT")

        // This value alone decides whether an address is built at all; see the branch below.
        val baseUrlFront =
            util.preferences?.getPreference("BASEURLFRONT")

        // The institution code goes into the hash route, and the three ids go into a query string
        // after a second '#'. For example, base B, code 5 and ids 7, 3 and 12 give
        // B#/viewdocument/5#?idAlumn=7&idAcademicSetting=3&idCustomDocument=12. The values are
        // joined as they are, with no URL encoding. A null or empty base gives an empty string,
        // and that empty string is what loadUrl later receives.
        val url =
            if (!baseUrlFront.isNullOrEmpty()) {

                baseUrlFront +
                        "#/viewdocument/" +
                        code +
                        "#?idAlumn=" + idAlumn +
                        "&idAcademicSetting=" + idAcademicSetting +
                        "&idCustomDocument=" + idCustomDocument

            } else {

                ""
            }

        // Toolbar navigation goes through onBackPressedDispatcher, so it behaves like a system
        // back press, including any registered back callbacks.
        binding.tbrApp.setNavigationOnClickListener {

            onBackPressedDispatcher.onBackPressed()
        }

        // The loading overlay is shown before configuration and loading start. Only the
        // normal-mode branch of onPageFinished hides it again.
        ltoPlay()

        // JavaScript must be enabled because the viewer page, the polyfill and the download script
        // all run as JavaScript. evaluateJavascript and the AndroidPdf interface both depend on
        // it.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.allowContentAccess = true

        // Together with useWideViewPort, the page is laid out at the width its viewport meta tag
        // asks for. It is then zoomed out so that width fits the screen.
        binding.webView.settings.loadWithOverviewMode = true

        binding.webView.settings.useWideViewPort = true

        // Gives the page localStorage and sessionStorage.
        binding.webView.settings.domStorageEnabled = true

        binding.webView.settings.allowFileAccess = true

        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // the way modern browsers do, while still blocking others.
        binding.webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // LOAD_NO_CACHE, together with the clears below, makes each opening fetch the viewer and
        // document from the network instead of reusing stored copies.
        binding.webView.settings.cacheMode =
            WebSettings.LOAD_NO_CACHE

        // Clearing history and form data, and then the cache with true so disk files go as well,
        // starts every opening of this screen from an empty state.
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)

        // The script builds the file name it passes to startDocument from the React fiber of the
        // download button. Walking up through fiber.return, it searches memoizedProps,
        // memoizedState and pendingProps, at most 8 levels deep and 5000 objects in total, for
        // Tittle, Extension and Alumn.Code. The fallbacks are document.title, then SchoolManager,
        // and pdf for the extension. It drops a leading dot, lowercases the extension and replaces
        // \ / : * ? " < > | with underscores. Tittle Boleta, Code 45 and Extension .PDF give
        // Boleta-45.pdf. The code and the extension are not appended when the title already holds
        // them.
        pdfDownloadBridge =
            PdfDownloadBridge(this)

        // The name must match window.AndroidPdf in the script, which returns at once if it is
        // absent. It is added before loadUrl because an added interface only reaches pages loaded
        // afterwards. The script calls startDocument(name, totalPages) once. For each page it
        // calls startPage(number, width, height), then sendPageChunk with consecutive slices of
        // the PNG base64 of at most 65536 characters, then finishPage. It ends with
        // finishDocument, or with cancelDocument on failure if that method exists. For example,
        // 150000 characters arrive as chunks of 65536, 65536 and 18928.
        binding.webView.addJavascriptInterface(
            pdfDownloadBridge,
            "AndroidPdf"
        )

        // INVISIBLE rather than GONE hides the viewer but keeps it laid out at full size while the
        // download script drives and reads it. The user sees only the loading overlay.
        if (downloadOnly) {

            binding.webView.visibility =
                View.INVISIBLE
        }

        // Because one client object serves every load, the downloadOnly check in onPageFinished
        // and the polyfill injection apply to every page this WebView finishes, not just the first
        // one.
        binding.webView.webViewClient =
            object : WebViewClient() {

                // super is not called here, so cancel is the only response to the error. With a
                // null handler, nothing is called.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {

                    // Certificate errors are never tolerated; the load is cancelled on every device
                    handler?.cancel()
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {

                    super.onPageStarted(view, url, favicon)

                    // On API 33 and below, the polyfill is added both at page start and at page
                    // finish. Each definition is made only where at is missing, so a second run
                    // changes nothing once the first has taken effect.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

                        injectPolyfill(view)
                    }
                }

                // This callback can run more than once for one screen. The injected script sets an
                // install flag on window, so a repeated injection into the same document returns
                // without adding a second set of handlers or a second automatic start.
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {

                    super.onPageFinished(view, url)

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

                        injectPolyfill(view)
                    }

                    // In download-only mode, the script catches the viewer's download button with
                    // a capture-phase click listener. The listener blocks the page's own handler
                    // and starts the native download instead. Each button is marked so it is
                    // wrapped only once, and the installer reruns every second to catch a rebuilt
                    // button. Two seconds after injection the script also starts the download by
                    // itself. The window flag __androidDownloadRunning makes taps during a run do
                    // nothing. It and the automatic-start flag are cleared only when a download
                    // fails, so after a failure a tap can start again.
                    if (downloadOnly) {

                        // The script runs 1.5 s after this callback, and its automatic start waits
                        // 2 s more. Page numbers come from the first N / M pair in the page text,
                        // such as 3 / 12, with both values above zero. The text is polled every
                        // 150 ms, up to 150 times. After each move, the script waits until canvas
                        // contentCanvasDocumentViewer has a non-zero size that stays the same over
                        // four readings taken 100 ms apart, then waits two animation frames. It
                        // gives up after about 300 readings.
                        view?.postDelayed({

                            // goToPage moves one page at a time by clicking next or previous and
                            // waiting for the page number to change, with up to three tries per
                            // step. A missing or disabled button waits 300 ms, a failed wait waits
                            // 500 ms, and a third failure aborts the whole download. Buttons are
                            // found by an aria-label or title containing anterior, previous,
                            // siguiente or next. Failing that, the first ancestor within 8 levels
                            // of the download button that holds at least three buttons supplies
                            // its first two as previous and next.
                            injectDownloadMode(view)

                        }, 1500)

                    } else {

                        // The overlay is hidden only in normal mode. In download-only mode it
                        // stays visible, since the WebView itself is hidden.
                        ltoPause()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {

                    super.onReceivedError(
                        view,
                        request,
                        error
                    )
                }

                // Returning false lets this WebView load every navigation itself, so links and
                // route changes stay on this screen instead of going to another app.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    return false
                }
            }

        // Loads the built address, which is an empty string when no base address was stored.
        binding.webView.loadUrl(url)
    }

    // Adds Array.prototype.at and String.prototype.at for older WebViews
    private fun injectPolyfill(view: WebView?) {

        // Both polyfills truncate the index and turn NaN into 0. They count negative indices from
        // the end and return undefined outside the range. For [10, 20, 30], at(-1) becomes index 2
        // and gives 30, while at(3) gives undefined. They are added with defineProperty as
        // writable and configurable but not enumerable, so for-in loops over arrays do not list
        // them. The result callback is null, so Kotlin receives no reply.
        view?.evaluateJavascript(
            """
                (function () {

                  if (!Array.prototype.at) {

                    Object.defineProperty(Array.prototype, 'at', {

                      value: function (n) {

                        n = Math.trunc(n) || 0;

                        if (n < 0) {

                          n += this.length;
                        }

                        if (n < 0 || n >= this.length) {

                          return undefined;
                        }

                        return this[n];
                      },

                      writable: true,
                      configurable: true
                    });
                  }

                  if (!String.prototype.at) {

                    Object.defineProperty(String.prototype, 'at', {

                      value: function (n) {

                        n = Math.trunc(n) || 0;

                        if (n < 0) {

                          n += this.length;
                        }

                        if (n < 0 || n >= this.length) {

                          return undefined;
                        }

                        return this[n];
                      },

                      writable: true,
                      configurable: true
                    });
                  }

                })();
            """.trimIndent(),
            null
        )
    }

    // Takes over the viewer's download button and sends every rendered page to the AndroidPdf bridge
    private fun injectDownloadMode(view: WebView) {

        // The window flag __androidPdfV3Installed makes a second injection into the same document
        // return at once, and the script also stops when window.AndroidPdf is missing. A download
        // first reads the total page count, opens the document on the bridge and goes to page 1.
        // For pages 1 to total, it navigates, sends the page and pauses 50 ms, then finishes the
        // document. An error at any step cancels the bridge document and rejects. The outer try
        // swallows setup errors, and the null callback means nothing returns to Kotlin.
        view.evaluateJavascript(

            """

            (function() {

                try {


                    /*
                     * Evitar instalarlo varias veces.
                     */

                    if (

                        window.__androidPdfV3Installed

                    ) {


                        return;
                    }

                    window.__androidPdfV3Installed =

                        true;


                    /*
                     * ==================================================
                     * VALIDAR BRIDGE
                     * ==================================================
                     */

                    if (

                        !window.AndroidPdf

                    ) {


                        return;
                    }





                    function findDownloadButton() {

                        var button =

                            document.querySelector(


                                'button[aria-label="Descargar"]'

                            );



                        if (

                            button

                        ) {


                            return button;
                        }



                        var buttons =

                            document.querySelectorAll(


                                "button"

                            );



                        for (


                            var i = 0;


                            i < buttons.length;


                            i++

                        ) {


                            var aria =

                                buttons[i].getAttribute(


                                    "aria-label"

                                );



                            if (


                                aria &&


                                aria.toLowerCase() ===


                                "descargar"

                            ) {


                                return buttons[i];
                            }
                        }



                        return null;
                    }




                    /*
                     * ==================================================
                     * OBTENER INFORMACION DE PAGINAS
                     * ==================================================
                     */

                 async function waitForPageInfo() {

    var attempts = 0;

    while (attempts < 150) {


        var text =

            document.body.innerText || "";



        var match =

            text.match(


                /(\d+)\s*\/\s*(\d+)/

            );



        if (match) {


            var current =

                parseInt(


                    match[1],


                    10

                );



            var total =

                parseInt(


                    match[2],


                    10

                );



            if (


                current > 0 &&


                total > 0

            ) {


                return {


                    currentPage:


                    current,



                    totalPages:


                    total

                };
            }
        }



        attempts++;



        await new Promise(


            function(resolve) {


                setTimeout(


                    resolve,


                    150

                );

            }
        );
    }



    throw new Error(


        "Timeout esperando total de paginas"

    );
}

                    /*
                     * ==================================================
                     * PAGINA ACTUAL
                     * ==================================================
                     */

                   async function getCurrentPage() {

    var info =

        await waitForPageInfo();



    return info.currentPage;
}


                    /*
                     * ==================================================
                     * BOTONES DE NAVEGACION
                     * ==================================================
                     */

                   function getNavigationButtons() {


    /*
     * Primero buscamos botones de navegación
     * directamente en el documento.
     */

    var buttons =

        document.querySelectorAll(


            "button"

        );



    var previous = null;


    var next = null;




    for (


        var i = 0;


        i < buttons.length;


        i++

    ) {


        var button =

            buttons[i];




        var aria =

            button.getAttribute(


                "aria-label"

            );




        var title =

            button.getAttribute(


                "title"

            );




        aria =

            aria


                ? aria.toLowerCase()


                : "";




        title =

            title


                ? title.toLowerCase()


                : "";




        /*
         * BOTON ANTERIOR
         */

        if (


            !previous


            &&


            (

                aria.includes(


                    "anterior"

                )



                ||


                aria.includes(


                    "previous"

                )



                ||


                title.includes(


                    "anterior"

                )



                ||


                title.includes(


                    "previous"

                )

            )

        ) {


            previous =


                button;
        }




        /*
         * BOTON SIGUIENTE
         */

        if (


            !next


            &&


            (

                aria.includes(


                    "siguiente"

                )



                ||


                aria.includes(


                    "next"

                )



                ||


                title.includes(


                    "siguiente"

                )



                ||


                title.includes(


                    "next"

                )

            )

        ) {


            next =


                button;
        }
    }




    /*
     * Si encontramos los botones directamente,
     * los usamos.
     */

    if (


        previous


        &&


        next

    ) {


        return {


            previous:


            previous,



            next:


            next

        };
    }





    /*
     * ==================================================
     * FALLBACK
     * ==================================================
     *
     * Si no tienen aria-label/title,
     * usamos la estructura actual del visor.
     */

    var downloadButton =

        findDownloadButton();




    if (


        downloadButton

    ) {


        var parent =


            downloadButton.parentElement;




        for (


            var level = 0;


            level < 8


            &&


            parent;


            level++

        ) {


            var parentButtons =

                parent.querySelectorAll(


                    "button"

                );




            if (


                parentButtons.length >= 3

            ) {


                return {


                    previous:


                    parentButtons[0],



                    next:


                    parentButtons[1],



                    download:


                    downloadButton

                };
            }



            parent =


                parent.parentElement;
        }
    }




    return null;
}

                    /*
                     * ==================================================
                     * ESPERAR CANVAS
                     * ==================================================
                     */

                function waitForCanvas(


    expectedWidth,


    expectedHeight

) {


    return new Promise(


        function(resolve, reject) {



            var attempts = 0;


            var stableChecks = 0;


            var lastWidth = 0;


            var lastHeight = 0;




            function check() {



                var canvas =


                    document.getElementById(


                        "contentCanvasDocumentViewer"

                    );




                if (


                    canvas


                    &&


                    canvas.width > 0


                    &&


                    canvas.height > 0

                ) {



                    var width =


                        canvas.width;



                    var height =


                        canvas.height;




                    /*
                     * Si conocemos las dimensiones esperadas,
                     * esperamos a que coincidan.
                     */


                    if (


                        expectedWidth


                        &&


                        expectedHeight


                        &&


                        (

                            width !== expectedWidth


                            ||


                            height !== expectedHeight

                        )

                    ) {


                        stableChecks = 0;

                    }


                    else if (


                        width === lastWidth


                        &&


                        height === lastHeight

                    ) {


                        stableChecks++;

                    }


                    else {


                        stableChecks = 0;

                    }




                    lastWidth = width;


                    lastHeight = height;




                   


                    if (


                        stableChecks >= 3

                    ) {




                        requestAnimationFrame(


    function() {


        requestAnimationFrame(


            function() {


                resolve(canvas);


            }
        );


    }
);


                        return;
                    }


                }


                else {


                    stableChecks = 0;


                    lastWidth = 0;


                    lastHeight = 0;
                }




                attempts++;




                if (


                    attempts > 300

                ) {


                    reject(


                        new Error(


                            "Timeout esperando canvas"

                        )

                    );



                    return;
                }




                setTimeout(


                    check,


                    100

                );
            }




            check();
        }
    );
}

                    /*
                     * ==================================================
                     * ESPERAR CAMBIO DE PAGINA
                     * ==================================================
                     */

                    async function waitForPage(


    targetPage

) {

    var attempts = 0;

    var lastPage = -1;




    while (


        attempts < 250

    ) {


        var info =


            await waitForPageInfo();




        var current =


            info.currentPage;




        if (


            current !== lastPage

        ) {


            lastPage =


                current;

        }




       if (


            current ===


            targetPage

        ) {




    
    await waitForCanvas();




    return;


}




        attempts++;




        await new Promise(


            function(resolve) {


                setTimeout(


                    resolve,


                    100

                );

            }
        );

    }




    throw new Error(


        "Timeout esperando pagina " +


        targetPage +


        ". Actual: " +


        lastPage

    );
}



                    /*
                     * ==================================================
                     * IR A UNA PAGINA
                     * ==================================================
                     */

                    async function goToPage(


    targetPage

) {


    var current =


        await getCurrentPage();




    if (


        current === targetPage

    ) {


        await waitForCanvas();


        return;
    }




    /*
     * ==================================================
     * AVANZAR
     * ==================================================
     */


    if (


        targetPage > current

    ) {


        for (


            var page = current;


            page < targetPage;


            page++

        ) {


            var nextPage =


                page + 1;




            var moved = false;




            /*
             * Intentamos hasta 3 veces.
             * En cada intento volvemos a buscar el boton porque
             * React/PDF.js puede reconstruir el DOM.
             */


            for (


                var attempt = 1;


                attempt <= 3;


                attempt++

            ) {



                var nav =


                    getNavigationButtons();




                if (


                    !nav


                    ||


                    !nav.next

                ) {


                    await new Promise(


                        function(resolve) {


                            setTimeout(


                                resolve,


                                300

                            );

                        }
                    );


                    continue;
                }




                if (


                    !document.body.contains(


                        nav.next

                    )

                ) {


                    continue;
                }




                if (


                    nav.next.disabled

                ) {



                    await new Promise(


                        function(resolve) {


                            setTimeout(


                                resolve,


                                300

                            );

                        }
                    );




                    continue;
                }




                nav.next.click();




                try {


                    await waitForPage(


                        nextPage

                    );



                    moved = true;



                    break;
                }


                catch (error) {


                    if (


                        attempt < 3

                    ) {



                        await new Promise(


                            function(resolve) {


                                setTimeout(


                                    resolve,


                                    500

                                );

                            }
                        );

                    }


                    else {


                        throw error;

                    }

                }

            }




            if (


                !moved

            ) {


                throw new Error(


                    "No se pudo avanzar a pagina " +


                    nextPage

                );

            }

        }




        return;

    }




    /*
     * ==================================================
     * RETROCEDER
     * ==================================================
     */


    if (


        targetPage < current

    ) {


        for (


            var page = current;


            page > targetPage;


            page--

        ) {


            var previousPage =


                page - 1;




            var moved = false;




            for (


                var attempt = 1;


                attempt <= 3;


                attempt++

            ) {



                var nav =


                    getNavigationButtons();




                if (


                    !nav


                    ||


                    !nav.previous

                ) {


                    await new Promise(


                        function(resolve) {


                            setTimeout(


                                resolve,


                                300

                            );

                        }
                    );


                    continue;
                }




                if (


                    !document.body.contains(


                        nav.previous

                    )

                ) {


                    continue;
                }




                if (


                    nav.previous.disabled

                ) {



                    await new Promise(


                        function(resolve) {


                            setTimeout(


                                resolve,


                                300

                            );

                        }
                    );




                    continue;
                }




                nav.previous.click();




                try {


                    await waitForPage(


                        previousPage

                    );



                    moved = true;



                    break;
                }


                catch (error) {



                    if (


                        attempt >= 3

                    ) {


                        throw error;

                    }




                    await new Promise(


                        function(resolve) {


                            setTimeout(


                                resolve,


                                500

                            );

                        }
                    );

                }

            }




            if (


                !moved

            ) {


                throw new Error(


                    "No se pudo retroceder a pagina " +


                    previousPage

                );

            }

        }

    }

}


                    /*
                     * ==================================================
                     * NOMBRE DEL ARCHIVO
                     * ==================================================
                     */

                    function getDocumentFileName() {


                        var title = "";


                        var alumnCode = "";


                        var extension = "";




                        

                        try {


                            var visited =


                                typeof WeakSet !== "undefined"


                                    ? new WeakSet()


                                    : null;



                            var nodesVisited = 0;




                            function inspectObject(


                                object,


                                depth

                            ) {



                                if (


                                    !object

                                ) {


                                    return;
                                }




                                if (


                                    depth > 8

                                ) {


                                    return;
                                }




                                if (


                                    nodesVisited >= 5000

                                ) {


                                    return;
                                }




                                var objectType =


                                    typeof object;




                                if (


                                    objectType !== "object"


                                    &&


                                    objectType !== "function"

                                ) {


                                    return;
                                }




                                if (


                                    visited

                                ) {



                                    if (


                                        visited.has(


                                            object

                                        )

                                    ) {


                                        return;
                                    }




                                    visited.add(


                                        object

                                    );

                                }




                                nodesVisited++;




                                try {




                                    if (


                                        !title


                                        &&


                                        typeof object.Tittle === "string"


                                        &&


                                        object.Tittle.trim()

                                    ) {


                                        title =


                                            object.Tittle.trim();

                                    }




                                    if (


                                        !extension


                                        &&


                                        typeof object.Extension === "string"


                                        &&


                                        object.Extension.trim()

                                    ) {


                                        extension =


                                            object.Extension.trim();

                                    }




                                    if (


                                        object.Alumn


                                        &&


                                        object.Alumn.Code !== undefined


                                        &&


                                        object.Alumn.Code !== null

                                    ) {



                                        var codeValue =


                                            String(


                                                object.Alumn.Code


                                            ).trim();




                                        if (


                                            codeValue

                                        ) {


                                            alumnCode =


                                                codeValue;

                                        }

                                    }

                                }


                                catch (propertyError) {





                                }




                                if (


                                    title


                                    &&


                                    alumnCode


                                    &&


                                    extension

                                ) {


                                    return;
                                }




                                var keys;




                                try {


                                    keys =


                                        Object.keys(


                                            object

                                        );

                                }


                                catch (keysError) {



                                    return;
                                }




                                for (


                                    var i = 0;


                                    i < keys.length;


                                    i++

                                ) {



                                    if (


                                        nodesVisited >= 5000

                                    ) {


                                        return;
                                    }




                                    var key =


                                        keys[i];




                                    /*
                                     * Evitamos recorrer hijos DOM gigantes
                                     * que no contienen la informacion del
                                     * componente.
                                     */


                                    if (


                                        key === "children"


                                        ||


                                        key === "_owner"


                                        ||


                                        key === "stateNode"

                                    ) {


                                        continue;
                                    }




                                    try {


                                        inspectObject(


                                            object[key],


                                            depth + 1

                                        );

                                    }


                                    catch (childError) {





                                    }




                                    if (


                                        title


                                        &&


                                        alumnCode


                                        &&


                                        extension

                                    ) {


                                        return;

                                    }

                                }

                            }




                            var downloadButton =


                                findDownloadButton();




                            if (


                                downloadButton

                            ) {



                                var propertyNames =


                                    Object.getOwnPropertyNames(


                                        downloadButton

                                    );




                                var reactFiber =


                                    null;




                                for (


                                    var propertyIndex = 0;


                                    propertyIndex < propertyNames.length;


                                    propertyIndex++

                                ) {



                                    var propertyName =


                                        propertyNames[propertyIndex];




                                    if (


                                        propertyName.indexOf(


                                            "__reactFiber$"

                                        ) === 0


                                        ||


                                        propertyName.indexOf(


                                            "__reactInternalInstance$"

                                        ) === 0

                                    ) {



                                        reactFiber =


                                            downloadButton[propertyName];




                                        break;

                                    }

                                }




                                /*
                                 * Primero inspeccionamos el Fiber del boton
                                 * y despues subimos por sus padres.
                                 */


                                var fiber =


                                    reactFiber;




                                while (


                                    fiber


                                    &&


                                    nodesVisited < 5000


                                    &&


                                    !(


                                        title


                                        &&


                                        alumnCode


                                        &&


                                        extension

                                    )

                                ) {




                                    try {


                                        inspectObject(


                                            fiber.memoizedProps,


                                            0

                                        );




                                        inspectObject(


                                            fiber.memoizedState,


                                            0

                                        );




                                        inspectObject(


                                            fiber.pendingProps,


                                            0

                                        );

                                    }


                                    catch (fiberError) {





                                    }




                                    fiber =


                                        fiber.return;

                                }

                            }

                        }


                        catch (reactError) {





                        }





                    

                        if (


                            !title

                        ) {


                            try {


                                title =


                                    document.title


                                    ||


                                    "";

                            }


                            catch (titleError) {


                                title = "";

                            }

                        }




                        if (


                            !extension

                        ) {


                            extension = "pdf";

                        }




                        extension =


                            extension


                                .toString()


                                .trim()


                                .replace(


                                    /^\./,


                                    ""


                                )


                                .toLowerCase();




                        if (


                            !extension

                        ) {


                            extension = "pdf";

                        }





                        if (


                            !title

                        ) {


                            title =


                                "SchoolManager";

                        }




                        title =


                            title


                                .trim()


                                .replace(


                                    /[\\/:*?"<>|]/g,


                                    "_"

                                );




                        alumnCode =


                            alumnCode


                                ? alumnCode


                                    .trim()


                                    .replace(


                                        /[\\/:*?"<>|]/g,


                                        "_"

                                    )


                                : "";




                        /*
                         * Mismo formato que utiliza React:
                         *
                         *     Tittle-Code.extension
                         */


                        if (


                            alumnCode


                            &&


                            title


                                .toLowerCase()


                                .indexOf(


                                    "-" + alumnCode


                                        .toLowerCase()

                                ) === -1

                        ) {


                            title +=


                                "-" +


                                alumnCode;

                        }




                        var extensionPattern =


                            new RegExp(


                                "\\." +


                                extension +


                                "$",


                                "i"

                            );




                        if (


                            !extensionPattern.test(


                                title

                            )

                        ) {


                            title +=


                                "." +


                                extension;

                        }




                        return title;
                    }
                    /*
                     * ==================================================
                     * ENVIAR UNA PAGINA
                     * ==================================================
                     */

                    async function sendCurrentPage(


    pageNumber

) {


    var canvas =


        document.getElementById(


            "contentCanvasDocumentViewer"

        );




    if (


        !canvas

    ) {


        throw new Error(


            "No existe contentCanvasDocumentViewer"

        );
    }




    var width =


        canvas.width;




    var height =


        canvas.height;





    /*
     * Android prepara el archivo
     * temporal de esta página.
     */


    window.AndroidPdf.startPage(


        pageNumber,


        width,


        height

    );





    /*
     * Convertimos SOLO esta página
     * a PNG.
     *
     * Esto es la parte importante para
     * documentos grandes.
     */


    var dataUrl =


        canvas.toDataURL(


            "image/png"

        );





    var commaIndex =


        dataUrl.indexOf(


            ","

        );




    if (


        commaIndex === -1

    ) {


        throw new Error(


            "Canvas no produjo Base64"

        );
    }




    var base64 =


        dataUrl.substring(


            commaIndex + 1

        );





    /*
     * ==================================================
     * CHUNKS
     * ==================================================
     *
     * NO mandamos toda la página
     * de golpe.
     */


    var chunkSize =


        64 * 1024;




    for (


        var i = 0;


        i < base64.length;


        i += chunkSize

    ) {



        var chunk =


            base64.substring(


                i,


                Math.min(


                    i +


                    chunkSize,


                    base64.length

                )

            );




        window.AndroidPdf


            .sendPageChunk(


                chunk

            );






        /*
         * MUY IMPORTANTE.
         *
         * Cedemos control al WebView
         * entre chunks.
         */


        await new Promise(


            function(resolve) {


                setTimeout(


                    resolve,


                    0

                );

            }
        );

    }






    /*
     * Terminamos esta página.
     */


    window.AndroidPdf


        .finishPage();






    /*
     * Liberar referencias grandes
     * de JavaScript.
     */


    dataUrl =


        null;




    base64 =


        null;






    /*
     * Dar oportunidad al GC.
     */


    await new Promise(


        function(resolve) {


            setTimeout(


                resolve,


                150

            );

        }
    );

}


                    /*
                     * ==================================================
                     * DESCARGA NATIVA
                     * ==================================================
                     */

                    async function startNativeDownload(


    fileName

) {




    /*
     * Guardamos la página actual.
     */


    var originalPage =


     await  getCurrentPage();





    try {




        /*
         * Obtener información
         * del documento.
         */


        var pageInfo =


await waitForPageInfo();




        if (


            !pageInfo

        ) {


            throw new Error(


                "No se pudo determinar total de paginas"

            );

        }




        var totalPages =


            pageInfo.totalPages;





        /*
         * ==================================================
         * INICIAR PDF ANDROID
         * ==================================================
         */


        window.AndroidPdf


            .startDocument(


                fileName,


                totalPages

            );





        /*
         * ==================================================
         * IR A PAGINA 1
         * ==================================================
         */


        await goToPage(


            1

        );





        /*
         * ==================================================
         * PROCESAR TODAS LAS PAGINAS
         * ==================================================
         */


        for (


    var page = 1;


    page <= totalPages;


    page++


) {






    /*
     * IR A LA PAGINA
     */


    await goToPage(


        page

    );






    /*
     * ENVIAR PAGINA
     */


    await sendCurrentPage(


        page

    );





    await new Promise(


        function(resolve) {


            setTimeout(


                resolve,


                50

            );

        }
    );


}





        window.AndroidPdf


            .finishDocument();




    }


    catch (

        error

    ){



     if (


    window.AndroidPdf


    &&


    window.AndroidPdf.cancelDocument

) {


    window.AndroidPdf.cancelDocument();

}



        throw error;
    }
}
             
     
                    function installDownloadInterceptor() {



                        var button =


                            findDownloadButton();





                        if (


                            !button

                        ) {



                            setTimeout(


                                installDownloadInterceptor,


                                500

                            );




                            return;
                        }





                        if (


                            button.__androidPdfListener

                        ) {


                            return;
                        }





                        button.__androidPdfListener =


                            true;


                     




                        button.addEventListener(


                            "click",


                            function(event) {


  



                                event.preventDefault();


                                event.stopPropagation();





                                if (


                                    event.stopImmediatePropagation

                                ) {



                                    event.stopImmediatePropagation();

                                }






                                /*
                                 * Evitar doble descarga.
                                 */


                                if (


                                    window.__androidDownloadRunning

                                ) {


                                    return;
                                }






                                window.__androidDownloadRunning =


                                    true;





                                var fileName =


                                    getDocumentFileName();





                                /*
                                 * Iniciar proceso.
                                 */


                                startNativeDownload(


                                    fileName

                                )


                                .then(


                                    function() {



                               

                                    }

                                )


                              .catch(


    async function(error) {





        try {



        }


        catch (pageError) {


        }




        window.__androidDownloadRunning =


            false;

    }
);

                            },


                            true

                        );





                    

                    }



                
            




                    installDownloadInterceptor();

              


                    setInterval(


                        installDownloadInterceptor,


                        1000

                    );






                    var automaticDownloadStarted =


                        false;





                    function startAutomaticDownload() {



                        if (


                            automaticDownloadStarted

                        ) {


                            return;
                        }





                        var button =


                            findDownloadButton();





                        if (


                            !button

                        ) {


                            setTimeout(


                                startAutomaticDownload,


                                500

                            );




                            return;
                        }





                        automaticDownloadStarted =


                            true;





                        var fileName =


                            getDocumentFileName();





                        window.__androidDownloadRunning =


                            true;





                        startNativeDownload(


                            fileName

                        )


                        .then(


                            function() {



                              
                            }

                        )


                        .catch(


                            function(error) {





                                window.__androidDownloadRunning =


                                    false;




                                automaticDownloadStarted =


                                    false;

                            }

                        );
                    }





                    /*
                     * Esperar un poco más para asegurar
                     * que PDF.js ya haya renderizado.
                     */


                    setTimeout(


                        startAutomaticDownload,


                        2000

                    );



                }


                catch (

                    error

                ) {





                }

            })();

            """.trimIndent(),

            null

        )
    }

    /**
     * Teardown stops any load, removes the AndroidPdf interface, clears the cache including disk
     * files and destroys the WebView, in that order, before super.onDestroy. The bridge is
     * detached before destroy, so the page has no route to it while the view goes away.
     */
    override fun onDestroy() {

        // The catch swallows any exception, including access to a binding that was never assigned,
        // so super.onDestroy always runs.
        try {

            binding.webView.stopLoading()

            binding.webView.removeJavascriptInterface(
                "AndroidPdf"
            )

            binding.webView.clearCache(true)

            // destroy must be the last call on this WebView, because the view cannot be used
            // afterwards.
            binding.webView.destroy()

        } catch (_: Exception) { }

        super.onDestroy()
    }

    private fun logMemory(tag: String) {

        val runtime =
            Runtime.getRuntime()

        val used =
            runtime.totalMemory() -
                    runtime.freeMemory()

        val mb =
            1024L * 1024L

        Log.d(

            "PDF_MEMORY",

            "$tag -> " +

                    "usada=${used / mb}MB / " +

                    "max=${runtime.maxMemory() / mb}MB"
        )
    }

    override fun onRestart() {

        super.onRestart()


    }

    /**
     * Starts the lteLoad animation and makes the load overlay visible. onCreate calls it once,
     * before the WebView is configured and the page loads.
     */
    private fun ltoPlay() {

        binding.includeLoad.lteLoad.playAnimation()

        binding.includeLoad.load.visibility = View.VISIBLE
    }

    /**
     * Pauses the animation and sets the overlay to GONE, so it no longer takes layout space. Only
     * the normal-mode branch of onPageFinished calls it.
     */
    private fun ltoPause() {

        binding.includeLoad.lteLoad.pauseAnimation()

        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * Returns true only when the external storage state equals MEDIA_MOUNTED, which means mounted
     * with read and write access. A read-only mount, an unmounted state or a removed card all give
     * false.
     */
    fun isExternalStorageWritable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
