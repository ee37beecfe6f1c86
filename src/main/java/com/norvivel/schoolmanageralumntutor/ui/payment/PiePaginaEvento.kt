/*
 * Draws a footer at the end of every PDF page as a borderless two-column table. The notice takes
 * 75% of the text width, and the creation date fills the right 25%, right-aligned. Both cells
 * align to the bottom.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Phrase
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfPageEventHelper
import com.lowagie.text.pdf.PdfWriter

class PiePaginaEvento(private val fontSubTitle: Font, private val fontBody: Font, private val fechaCreacion:String) : PdfPageEventHelper() {

    override fun onEndPage(
        writer: PdfWriter,
        document: Document
    ) {
        val table = PdfPTable(2)
        // Spans the full width between the document's left and right margins.
        table.totalWidth = document.right() - document.left()
        table.setWidths(floatArrayOf(75f, 25f))
        val one = PdfPCell(Phrase("EL INCUMPLIMIENTO DE LA OBLIGACIÓN DE PAGO DE UNA COLEGIATURA VENCIDA PUEDE RESULTAR EN LA SUSPENSIÓN DEL SERVICIO EDUCATIVO.", fontSubTitle))
        one.border = 0
        one.verticalAlignment = Element.ALIGN_BOTTOM
        val two = PdfPCell(Phrase("Creado: $fechaCreacion", fontBody))
        two.border = 0
        two.horizontalAlignment = Element.ALIGN_RIGHT
        two.verticalAlignment = Element.ALIGN_BOTTOM
        table.addCell(one)
        table.addCell(two)
        // Rows 0 to -1 write every row; 35f is the table's top edge measured from the page bottom,
        // since PDF coordinates start at the bottom-left.
        table.writeSelectedRows(0, -1, document.leftMargin(), 35f, writer.directContent)
    }
}
