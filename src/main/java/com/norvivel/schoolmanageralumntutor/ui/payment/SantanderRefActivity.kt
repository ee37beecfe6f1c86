/*
 * Builds a printable payment slip PDF from a payment reference passed to the activity as JSON,
 * then sends the user on to the system downloads screen. onCreate disables the continue button and
 * calls saveReference, which parses the intent extra, reshapes it into the nested DatosTalonPago →
 * BloqueConcepto → FilaPago classes, and starts a background coroutine. That coroutine calls
 * generarTalonPagosConLogos, which writes the file into the public Downloads directory using the
 * com.lowagie PDF classes. Results come back on the main thread: success or failure both re-enable
 * the continue button, and only success updates the title and opens the downloads view after a
 * pause.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.DownloadManager
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import java.awt.Color
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.FontFactory
import com.lowagie.text.Image
import com.lowagie.text.PageSize
import com.lowagie.text.Paragraph
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SantanderRefLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.Report.SantanderRefModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.ReferenceSantanderResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen that generates the slip as soon as it opens; the continue button, once enabled, opens
 * NavigationActivity.
 */
class SantanderRefActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before saveReference runs; generarTalonPagosConLogos also reads its
     * resources to decode the bank logo drawable.
     */
    lateinit var binding: SantanderRefLayoutBinding
    private lateinit var util: Utilities
    private lateinit var assetManager: AssetManager
    private var requestShop: SantanderRefModel = SantanderRefModel()
    /**
     * Created together with the activity, so its context is the activity itself; it is used from
     * both the main thread and the main-thread blocks inside the coroutine.
     */
    var superToast: SupertToastUtil = SupertToastUtil(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate, so the first inflation already uses the day
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        assetManager = assets

        binding = SantanderRefLayoutBinding.inflate(layoutInflater)
        val context = binding.root.context
        this.util = Utilities(context)
        util.hasNavigationBar(binding.root)
        // The button stays disabled until the PDF coroutine finishes, whether it succeeds or
        // fails.
        binding.btnContinue.setEnabled(false)
        setContentView(binding.root)
        // Returns right after launching the background work, so the waiting title set on the next
        // line is visible until the coroutine's main-thread block replaces it.
        saveReference()
        binding.lblTitle.text = binding.root.context.getString(R.string.waitForPaymentReference)
        binding.btnContinue.setOnClickListener { redirectToNavigation() }
        // Runs after the reference has been read from the intent, so clearing the stored pay data
        // does not affect this slip.
        util.preferences?.removePayData()
    }

    /**
     * Any exception while parsing the extra or building the data objects is swallowed here; in
     * that case no toast is shown and the continue button is never enabled. The PDF itself is
     * written on Dispatchers.IO, and UI updates are made only inside
     * withContext(Dispatchers.Main).
     */
    private fun saveReference() {
        try {
            val data = intent.getStringExtra("DATA_REPORT")
            // DATA_REPORT must hold JSON matching ReferenceSantanderResponse; a missing extra or a
            // malformed one ends in the empty catch at the bottom.
            val reference = util.gson.fromJson(data, ReferenceSantanderResponse::class.java)

            // Convertir datos a formato del generador de PDF.
            val bloquesConcepto = reference.concepts.map { concepto ->
                // Cada concepto se convierte en un BloqueConcepto.
                val filasConcepto = listOf(
                    // Cada concepto genera una sola FilaPago.
                    FilaPago(
                        fechaInicio = util.dateTimeFormatWS.dateTimeStringNotFormat(concepto.startDate, true),
                        fechaLimite = util.dateTimeFormatWS.dateTimeStringNotFormat(concepto.endDate, true),
                        lineaCaptura = concepto.reference,
                        totalPagar = concepto.totalAmount.toString()
                    )
                )
                // periodo is always empty here, so the PERIODO column in the PDF stays blank for
                // slips built by this method.
                BloqueConcepto(
                    concepto = concepto.description,
                    periodo = "",
                    filas = filasConcepto
                )
            }

            // Nombre completo del alumno.
            val nombreCompleto = "${reference.name} ${reference.lastName} ${reference.motherLastName}"

            // Crear el objeto final con todos los datos necesarios.
            val datosTalon = DatosTalonPago(
                alumno = nombreCompleto,
                ciclo = reference.schoolCycle,
                nivel = reference.academicDegree,
                gradoGrupo = "${reference.schoolGrade} ${reference.academicGroup}",
                convenio = reference.noAgreement,
                conceptos = bloquesConcepto
            )

            // Shown on the main thread before the coroutine starts, so the user sees it even if
            // generation fails at once.
            superToast.info(getString(R.string.downloading))

            // Generar el PDF en un hilo secundario.
            lifecycleScope.launch(Dispatchers.IO) {
                // generarTalonPagosConLogos rethrows after logging; that rethrow is what lets this
                // catch show the failure toast.
                try {
                    // The file name uses the agreement number; with convenio "1234" it becomes
                    // "Referencia de pago  1234.pdf", with two spaces before the number.
                    generarTalonPagosConLogos(datosTalon,"Referencia de pago  ${datosTalon.convenio}.pdf")
                } catch (e: Exception) {
                    // Views may only be touched on the main thread, so the failure message and the
                    // button update switch dispatcher first.
                    withContext(Dispatchers.Main) {
                        superToast.info(getString(R.string.failed))
                        binding.btnContinue.setEnabled(true)
                    }
                    // Skips the success block below, so after a failure the title keeps its
                    // waiting text and the downloads screen is not opened.
                    return@launch
                }

                // Reached only when the PDF was written without an exception.
                withContext(Dispatchers.Main) {
                    binding.lblTitle.text = binding.root.context.getString(R.string.yourPaymentReferenceSuccessful)
                    superToast.info(getString(R.string.statusComplete))
                    binding.btnContinue.setEnabled(true)

                    // A new launch on lifecycleScope, so the delayed navigation is cancelled if
                    // the activity is destroyed during the wait.
                    lifecycleScope.launch {
                        // Waits 4000 ms so the completion toast can be read before the downloads
                        // list opens on top of this screen.
                        delay(4000)
                        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            // Los errores al leer los datos de la referencia se ignoran.
        }
    }


    fun spliteText(str: String, sizCharacter: Int = 48): MutableList<String> {
        val words = str.split(" ")
        var listSubString = mutableListOf<String>()
        var currentLine = ""
        var currentLine2 = ""

        for (word in words) {
            val wordValidateTemp =
                if (currentLine.isEmpty()) currentLine2 else "$currentLine $currentLine2"
            if (wordValidateTemp.length <= sizCharacter) {
                currentLine2 = if (currentLine.isEmpty()) {
                    currentLine2 + word + " "
                } else {
                    "$currentLine $word"
                }

                if (!currentLine.isEmpty()) {
                    currentLine = ""
                }
            } else {
                listSubString.add(currentLine2);
                currentLine2 = "";
                currentLine = word
            }
        }
        return listSubString
    }

    // Data classes para organizar los datos del talón.
    data class DatosTalonPago(
        val alumno: String,
        val ciclo: String,
        val nivel: String,
        val gradoGrupo: String,
        val convenio: String,
        val conceptos: List<BloqueConcepto>
    )

    /**
     * One concept heading: concepto and periodo are printed once, followed by one table row for
     * each entry in filas.
     */
    data class BloqueConcepto(
        val concepto: String,
        val periodo: String,
        val filas: List<FilaPago>
    )

    /**
     * All values are already formatted strings; the PDF writers print them as given, with
     * totalPagar right-aligned.
     */
    data class FilaPago(
        val fechaInicio: String,
        val fechaLimite: String,
        val lineaCaptura: String,
        val totalPagar: String
    )

    /**
     * Builds the same slip as generarTalonPagosConLogos, but uses a text header instead of logos
     * and has no page event, repeating header, or closing notes. Unlike that method it logs
     * exceptions and does not rethrow them, so callers cannot tell that it failed.
     */
    fun generarTalonPagos(datos: DatosTalonPago, nombreArchivo: String) {
        // --- 1. Configuración inicial ---
        val archivo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), nombreArchivo)
        /**
         * Letter page size with 20-point margins on all four sides.
         */
        val documento = Document(PageSize.LETTER, 20f, 20f, 20f, 20f)

        try {
            // The writer has to be attached before open(); content added afterwards is streamed
            // into the file.
            PdfWriter.getInstance(documento, FileOutputStream(archivo))
            documento.open()

            // --- 2. Definición de fuentes y constantes ---
            // Se definen las fuentes una sola vez para reutilizarlas.
            val fuenteTitulo = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14f, Color.BLACK)
            val fuenteNegritaPequena = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 9f, Color.BLACK)
            val fuenteEncabezadoTabla = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 8f, Color.BLACK)
            val fuenteNormalPequena = FontFactory.getFont(FontFactory.HELVETICA, 7.5f, Color.BLACK)
            val fuenteNegritaTabla = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 7.5f, Color.BLACK)

            // Grosor de la línea separadora entre bloques.
            val BORDE_LINEA_SUTIL = 0.8f

            // --- 3. Función Auxiliar ---
            // Una función para crear celdas de texto simple y evitar repetir código.
            fun crearCeldaInfo(texto: String, fuente: Font): PdfPCell {
                // Borderless and padded at the bottom so the label/value cells read as a plain
                // grid without lines.
                val celda = PdfPCell(Phrase(texto, fuente))
                celda.border = PdfPCell.NO_BORDER
                celda.paddingBottom = 4f
                return celda
            }

            // --- 4. Sección de Encabezado ---
            val tablaEncabezado = PdfPTable(3).apply {
                // Relative widths 30/40/30 add up to 100, so each value is the column's share of
                // the page width.
                widthPercentage = 100f
                setWidths(floatArrayOf(30f, 40f, 30f))
            }

            // Celdas del encabezado creadas de forma explícita y clara.
            tablaEncabezado.addCell(PdfPCell(Phrase("INSTITUTO EJEMPLO A.C.\nCOLEGIO PRIVADO", fuenteTitulo)).apply { border = PdfPCell.NO_BORDER })
            tablaEncabezado.addCell(PdfPCell(Phrase("TALÓN DE PAGOS", fuenteTitulo)).apply {
                border = PdfPCell.NO_BORDER
                horizontalAlignment = Element.ALIGN_CENTER
            })
            tablaEncabezado.addCell(PdfPCell(Phrase("Santander\n# DE CONVENIO: ${datos.convenio}", fuenteNegritaPequena)).apply {
                border = PdfPCell.NO_BORDER
                horizontalAlignment = Element.ALIGN_RIGHT
            })

            // The one-space paragraph adds a blank line; an empty string would not give the same
            // gap.
            documento.add(tablaEncabezado)
            // Espacio en blanco entre secciones.
            documento.add(Paragraph(" "))

            // --- 5. Sección de Datos del Alumno ---
            val tablaAlumno = PdfPTable(4).apply {
                // Four columns at 50/15/20/15; the name fills the wide first cell and three empty
                // cells complete its row.
                widthPercentage = 100f
                setWidths(floatArrayOf(50f, 15f, 20f, 15f))
            }

            // Fila 1: Nombre del alumno
            val celdaNombre = crearCeldaInfo("ALUMNO: ${datos.alumno}", fuenteNegritaPequena)
            tablaAlumno.addCell(celdaNombre)
            // Añadimos celdas vacías para mantener la estructura de 4 columnas
            tablaAlumno.addCell(crearCeldaInfo("", fuenteNegritaPequena))
            tablaAlumno.addCell(crearCeldaInfo("", fuenteNegritaPequena))
            tablaAlumno.addCell(crearCeldaInfo("", fuenteNegritaPequena))

            // Fila 2: Información de ciclo, nivel y grado
            tablaAlumno.addCell(crearCeldaInfo("CICLO: ${datos.ciclo}", fuenteNegritaPequena))
            tablaAlumno.addCell(crearCeldaInfo("NIVEL: ${datos.nivel}", fuenteNegritaPequena))
            tablaAlumno.addCell(crearCeldaInfo("GRADO-GRUPO: ${datos.gradoGrupo}", fuenteNegritaPequena))
            // Eight cells in total, which fill exactly two rows of four; a row left incomplete
            // would not be drawn by the table.
            tablaAlumno.addCell(crearCeldaInfo("", fuenteNegritaPequena)) // Celda vacía para completar la fila

            // The student table is added right after the header and its blank line.
            documento.add(tablaAlumno)

            // --- 6. Sección de Tabla de Conceptos ---
            val tablaDetalles = PdfPTable(6).apply {
                widthPercentage = 100f
                // Six columns whose widths add up to 100; LÍNEA DE CAPTURA gets the widest share
                // at 25.
                setWidths(floatArrayOf(18f, 12f, 15f, 15f, 25f, 15f))
            }

            // Cabecera de la tabla con línea superior e inferior.
            val encabezadosTabla = arrayOf("CONCEPTO", "PERIODO", "FECHA INICIO", "FECHA LÍMITE", "LÍNEA DE CAPTURA*", "TOTAL A PAGAR")
            // Each header cell has only a top and a bottom border, which draws two rules across
            // the table.
            for (texto in encabezadosTabla) {
                tablaDetalles.addCell(PdfPCell(Phrase(texto, fuenteEncabezadoTabla)).apply {
                    // TOTAL A PAGAR is right-aligned so it lines up with the amounts below it,
                    // which are also right-aligned.
                    horizontalAlignment = if (texto == "TOTAL A PAGAR") Element.ALIGN_RIGHT else Element.ALIGN_CENTER
                    border = PdfPCell.TOP or PdfPCell.BOTTOM
                    borderWidth = 1f
                    paddingTop = 4f
                    paddingBottom = 4f
                })
            }

            // Filas con datos.
            for (bloque in datos.conceptos) {
                // numFilas is not read afterwards; the loop uses the index from withIndex instead.
                val numFilas = bloque.filas.size
                // Each row is made of exactly six cells (two concept cells plus four value cells),
                // so the columns stay aligned across rows.
                for ((indice, fila) in bloque.filas.withIndex()) {
                    // Concepto y período solo se muestran en la primera fila del bloque.
                    if (indice == 0) {
                        tablaDetalles.addCell(PdfPCell(Phrase(bloque.concepto, fuenteNegritaTabla)).apply {
                            border = PdfPCell.NO_BORDER
                        })
                        tablaDetalles.addCell(PdfPCell(Phrase(bloque.periodo, fuenteNormalPequena)).apply {
                            border = PdfPCell.NO_BORDER
                            horizontalAlignment = Element.ALIGN_CENTER
                        })
                    } else {
                        // Añadir celdas vacías para las filas siguientes para que no se desalineen
                        tablaDetalles.addCell(PdfPCell(Phrase("", fuenteNormalPequena)).apply {  border = PdfPCell.NO_BORDER })
                        // For the second and later rows in a block, two blank cells take the place
                        // of concept and period, so values stay in columns three to six.
                        tablaDetalles.addCell(PdfPCell(Phrase("", fuenteNormalPequena)).apply {  border = PdfPCell.NO_BORDER })
                    }

                    // Celdas con los datos de cada fila.
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.fechaInicio, fuenteNormalPequena)).apply {  border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.fechaLimite, fuenteNormalPequena)).apply {  border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    // Línea de captura en negrita
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.lineaCaptura, fuenteNegritaTabla)).apply {  border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.totalPagar, fuenteNormalPequena)).apply {  border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_RIGHT })
                }

                // Después de cada BloqueConcepto, añadimos una fila vacía con una línea inferior
                // que cruza todas las columnas (colspan=6).
                val celdaSeparadora = PdfPCell(Phrase("")).apply {
                    // A single cell spanning all six columns forms a whole row, so it separates
                    // blocks without shifting any later cells.
                    colspan = 6

                    border = PdfPCell.BOTTOM // Aplicamos una línea en la parte inferior
                    borderWidth = BORDE_LINEA_SUTIL
                    // Padding para que la línea no se vea pegada al contenido de arriba
                    paddingBottom = 3f
                }
                // Added after every block, including the last, so the table ends with a rule.
                tablaDetalles.addCell(celdaSeparadora)
            }
            documento.add(tablaDetalles)

            // Closing the document finishes the PDF; if an exception happens before this point,
            // the file may be left incomplete.
            documento.close()
            Log.d("PDF", "Talón generado correctamente en: ${archivo.absolutePath}")

        } catch (e: Exception) {
            // The exception ends here; nothing is reported to the caller or the UI.
            Log.e("PDF", "Error al generar el talón de pagos", e)
        }
    }

    /**
     * Writes the slip with a logo read from a URL, a bank logo from a drawable, a repeating table
     * header, a page event and closing notes. A logo that fails to load is logged and replaced by
     * text or left out, but any other exception is logged and rethrown to saveReference's
     * coroutine. It is called from Dispatchers.IO, so the URL download and file write stay off the
     * main thread.
     */
    fun generarTalonPagosConLogos(datos: DatosTalonPago, nombreArchivo: String) {
        // --- 1. Configuración inicial ---
        val directorioDescargas = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val archivo = File(directorioDescargas, nombreArchivo)
        // The bottom margin is 50 points instead of 20, which leaves more space at the foot of
        // each page than the other sides.
        val documento = Document(PageSize.LETTER, 20f, 20f, 20f, 50f)

        try {
            // Keeps the writer so a page event can be attached to it before the document is
            // opened.
            val writer = PdfWriter.getInstance(documento, FileOutputStream(archivo))

            // Se definen las fuentes una sola vez para un código más limpio y fácil de mantener.
            val fuenteTitulo = FontFactory.getFont("Helvetica-Bold", 14f, Color.BLACK)
            // Also passed to PiePaginaEvento together with fuenteConceptos.
            val fuenteBodyBold = FontFactory.getFont("Helvetica-Bold", 8f, Color.BLACK)
            val fuenteEncabezadoTabla = FontFactory.getFont("Helvetica-Bold", 8f, Color.BLACK) // Fuente para la cabecera de la tabla
            val fuenteConceptos = FontFactory.getFont("Helvetica", 7.5f, Color.BLACK)
            val fuenteNegritaTabla = FontFactory.getFont("Helvetica-Bold", 7.5f, Color.BLACK)

            // Uses the device's default locale; the result is day/month/year, then hours and
            // minutes on a 24-hour clock, then a literal "hrs".
            val formatoFecha = SimpleDateFormat("dd/MM/yyyy HH:mm 'hrs'", Locale.getDefault())
            val fechaActual = formatoFecha.format(Date())
            // Registered before documento.open(), so the event is already in place when the first
            // page starts.
            writer.pageEvent = PiePaginaEvento(fuenteBodyBold, fuenteConceptos, fechaActual)

            documento.open()

            // Función auxiliar para crear celdas de información sin borde
            fun crearCeldaInfo(texto: String, fuente: Font): PdfPCell {
                // Same helper as in generarTalonPagos: a borderless cell with 4 points of bottom
                // padding.
                val celda = PdfPCell(Phrase(texto, fuente))
                celda.border = PdfPCell.NO_BORDER
                celda.paddingBottom = 4f
                return celda
            }

            // --- 2. Preparación de Logos ---
            // a) Logo dinámico desde URL.
            val pref = util.preferences
            // If preferences is null, the safe call gives null and toString turns it into the text
            // "null"; the URL built from it then throws and the fallback title text is used.
            val urlLogo = pref?.getPreference("URL_LOGO").toString()

            // Stays null after any load failure; the header checks it to choose between the image
            // and the text.
            var imagenLogoUrl: Image? = null
            // Image.getInstance downloads the image over the network, so this line blocks until it
            // arrives or fails.
            try {
                imagenLogoUrl = Image.getInstance(URL(urlLogo))
                // scaleToFit keeps the aspect ratio inside a 140×50 box; for example, a 280×50
                // image ends up 140×25.
                imagenLogoUrl.scaleToFit( 140f, 50f)
            }catch(ex:Exception){
                Log.e("PDF", "Error al cargar la imagen desde la URL: $urlLogo", ex)
                // Any failure here (bad URL, network error, unreadable image) is caught, so the
                // slip is still produced.
                imagenLogoUrl = null
            }


            // b) Logo fijo desde Drawable (con manejo de errores).
            var imagenLogoBancoFinal: Image? = null

            // The Android Bitmap is converted into PNG bytes because the PDF Image class is built
            // from bytes here, not from a Bitmap.
            try {
                // 1. Carga la imagen como un Bitmap de Android.
                val bitmap = BitmapFactory.decodeResource(binding.root.resources, R.drawable.santander_icon)

                // 2. Convierte el Bitmap a un array de bytes.
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so quality 100 has no effect on it; if decodeResource returned
                // null, this call throws and the catch below runs.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()

                // 3. Usa los bytes para crear el objeto Image de iText.
                val imagenLogoBanco = Image.getInstance(byteArray)

                // 4. Si la carga de Android fue exitosa, hacemos el scale y lo asignamos a nuestra variable final.
                imagenLogoBanco.scaleToFit(100f, 35f)
                // Only assigned after scaling succeeds, so a failed load leaves it null.
                imagenLogoBancoFinal = imagenLogoBanco

            } catch (e: Exception) {
                Log.e("PDF", "Error al cargar la imagen desde drawable", e)
                // imagenLogoBancoFinal permanecerá como null, lo cual es correcto.
            }

            // --- 3. Construcción del Encabezado ---
            val tablaHeader = PdfPTable(3).apply {
                widthPercentage = 100f
                // Widths 35/35/30: logo on the left, title in the middle, bank logo and agreement
                // on the right.
                setWidths(floatArrayOf(35f, 35f, 30f))
            }

            // Celda Izquierda (para el logo dinámico)
            val celdaLogoDinamico = PdfPCell().apply { border = Rectangle.NO_BORDER }
            // Either the URL logo or a two-line text title goes into the left cell, never both.
            if (imagenLogoUrl != null) {
                celdaLogoDinamico.addElement(imagenLogoUrl)
            } else {
                // Texto alternativo si el logo no se pudo cargar
                celdaLogoDinamico.addElement(Phrase("INSTITUTO EJEMPLO A.C.\nCOLEGIO PRIVADO", fuenteTitulo))
            }
            // Cells filled with addElement use each element's own alignment, not the cell's.
            tablaHeader.addCell(celdaLogoDinamico)

            // Celda Central (para el título)
            val celdaTitulo = PdfPCell(Phrase("TALÓN DE PAGOS", fuenteTitulo)).apply {
                border = Rectangle.NO_BORDER
                horizontalAlignment = Element.ALIGN_CENTER
                // Centering the title vertically keeps it level with a logo that may be taller
                // than the text.
                verticalAlignment = Element.ALIGN_MIDDLE
            }
            tablaHeader.addCell(celdaTitulo)

            // Celda Derecha (para el logo del banco y convenio)
            val celdaLogoBanco = PdfPCell().apply {
                // This alignment does not place the image or paragraph added through addElement,
                // so each of them sets its own alignment below.
                border = Rectangle.NO_BORDER
                horizontalAlignment = Element.ALIGN_RIGHT
            }
            // If the bank logo failed to load, the right cell holds only the agreement line.
            if (imagenLogoBancoFinal != null) {
                // Alineamos la imagen a la derecha de su celda.
                imagenLogoBancoFinal.alignment = Image.ALIGN_RIGHT
                celdaLogoBanco.addElement(imagenLogoBancoFinal)
            }
            // Creamos el párrafo para el texto.
            val textoConvenio = Paragraph("# DE CONVENIO: ${datos.convenio}", fuenteBodyBold)

            // FORZAMOS la alineación a la derecha, sin importar la alineación de su celda padre.
            textoConvenio.setAlignment(Element.ALIGN_RIGHT)

            // Añadimos ese párrafo ya alineado a la celda.
            celdaLogoBanco.addElement(textoConvenio)

            // All three header cells are added, which completes the single row of the three-column
            // table.
            tablaHeader.addCell(celdaLogoBanco)

            documento.add(tablaHeader)
            // Blank line between the header and the student data.
            documento.add(Paragraph(" "))

            // --- 4. Sección de Datos del Alumno ---
            val tablaAlumno = PdfPTable(4).apply {
                widthPercentage = 100f
                setWidths(floatArrayOf(50f, 15f, 20f, 15f))
            }
            // Same layout as in generarTalonPagos: the name row is padded with three empty cells.
            tablaAlumno.addCell(crearCeldaInfo("ALUMNO: " + datos.alumno, fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("", fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("", fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("", fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("CICLO: " + datos.ciclo, fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("NIVEL: " + datos.nivel, fuenteBodyBold))
            tablaAlumno.addCell(crearCeldaInfo("GRADO-GRUPO: " + datos.gradoGrupo, fuenteBodyBold))
            // Fills the last of the eight cells, which completes the second row of four.
            tablaAlumno.addCell(crearCeldaInfo("", fuenteBodyBold))
            documento.add(tablaAlumno)

            // --- 5. Tabla de Detalles (con texto en negrita para líneas de captura) ---
            val tablaDetalles = PdfPTable(6).apply {
                widthPercentage = 100f
                // Same six column widths as generarTalonPagos, so both slips share one table
                // layout.
                setWidths(floatArrayOf(18f, 12f, 15f, 15f, 25f, 15f))
            }
            // Header rule width; the separators between blocks use 0.8f below.
            val bordeLineaSutil = 1f
            val encabezadosTabla = arrayOf("CONCEPTO", "PERIODO", "FECHA INICIO", "FECHA LÍMITE", "LÍNEA DE CAPTURA*", "TOTAL A PAGAR")
            // setHeaderRows(1), called after this loop, marks these six cells as a header row.
            for (texto in encabezadosTabla) {
                tablaDetalles.addCell(PdfPCell(Phrase(texto, fuenteEncabezadoTabla)).apply {
                    horizontalAlignment = if (texto == "TOTAL A PAGAR") Element.ALIGN_RIGHT else Element.ALIGN_CENTER
                    border = PdfPCell.TOP or PdfPCell.BOTTOM
                    borderWidth = bordeLineaSutil
                    paddingTop = 4f
                    paddingBottom = 4f
                })
            }
            // La cabecera se repite en cada página
            tablaDetalles.setHeaderRows(1)

            // The cell order per row and the separator row are the same as in generarTalonPagos,
            // so every row has six cells.
            for (bloque in datos.conceptos) {
                // Rows from saveReference have one entry each, so indice is 0 and the concept text
                // is printed on every row; the else branch applies only to blocks with several
                // rows.
                for ((indice, fila) in bloque.filas.withIndex()) {
                    if (indice == 0) {
                        tablaDetalles.addCell(PdfPCell(Phrase(bloque.concepto, fuenteNegritaTabla)).apply { border = PdfPCell.NO_BORDER })
                        tablaDetalles.addCell(PdfPCell(Phrase(bloque.periodo, fuenteConceptos)).apply { border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    } else {
                        tablaDetalles.addCell(PdfPCell(Phrase("", fuenteConceptos)).apply { border = PdfPCell.NO_BORDER })
                        tablaDetalles.addCell(PdfPCell(Phrase("", fuenteConceptos)).apply { border = PdfPCell.NO_BORDER })
                    }
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.fechaInicio, fuenteConceptos)).apply { border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.fechaLimite, fuenteConceptos)).apply { border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    // Línea de captura en negrita
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.lineaCaptura, fuenteNegritaTabla)).apply { border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_CENTER })
                    tablaDetalles.addCell(PdfPCell(Phrase(fila.totalPagar, fuenteConceptos)).apply { border = PdfPCell.NO_BORDER; horizontalAlignment = Element.ALIGN_RIGHT })
                }
                // A full-width row with only a bottom border draws the line between concept
                // blocks.
                val celdaSeparadora = PdfPCell(Phrase("")).apply {
                    colspan = 6
                    border = PdfPCell.BOTTOM
                    borderWidth = 0.8f
                    paddingBottom = 3f
                }
                tablaDetalles.addCell(celdaSeparadora)
            }
            // Must be set before documento.add; a row that does not fit on the rest of a page
            // moves whole to the next page instead of being split.
            tablaDetalles.isSplitLate = true
            // Pages break inside this table when needed, and the header row is repeated at the top
            // of each new page.
            documento.add(tablaDetalles)

            // --- SECCIÓN 6: Observaciones finales ---
            documento.add(Paragraph(" "))
            // Outer paragraph with 10 points of space before it; each nested paragraph sets center
            // alignment again for its own lines.
            val parrafoObservaciones = Paragraph().apply {
                alignment = Element.ALIGN_CENTER
                spacingBefore = 10f
            }
            // These lines are fixed text and do not depend on the data in datos.
            parrafoObservaciones.add(Paragraph("Para presentar cualquier evaluación no debe existir adeudo de colegiaturas vencidas.", fuenteConceptos).apply { alignment = Element.ALIGN_CENTER })
            parrafoObservaciones.add(Paragraph("Las colegiaturas de diciembre y junio deben estar cubiertas en los primeros 15 días del mes.", fuenteConceptos).apply { alignment = Element.ALIGN_CENTER })
            parrafoObservaciones.add(Paragraph("* En caso de capturar una referencia de manera incorrecta la transacción será declinada por la institución", fuenteConceptos).apply { alignment = Element.ALIGN_CENTER })
            parrafoObservaciones.add(Paragraph("bancaria por lo tanto los fondos serán devueltos a su cuenta.", fuenteConceptos).apply { alignment = Element.ALIGN_CENTER })
            documento.add(parrafoObservaciones)


            // Writes the final PDF structure; the page event and the repeated headers have already
            // been applied.
            documento.close()

        } catch (e: Exception) {
            // Logged and then rethrown, so saveReference's coroutine can show the failure toast.
            Log.e("PDF", "Error al generar el talón de pagos", e)
            throw e
        }
    }

    /**
     * Redirects the user to the Navigation Activity.
     */
    private fun redirectToNavigation() {
        // Starts NavigationActivity without finishing this activity, so this screen stays on the
        // back stack.
        val intent = Intent(this, NavigationActivity::class.java)
        startActivity(intent)
    }
}
