/*
 * Extracts a package's name, quota, period and price from the strong text in the third to sixth
 * divs of the first form-1 element, and reformats the price.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Formatters;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ShowPurchaseFormatter {

    public PackageModel format(String response) {
        PackageModel packageModel = new PackageModel();
        Document document = Jsoup.parse(response);
        Elements body = document.getElementsByClass("form-1").get(0).getElementsByTag("div");
        packageModel.name = body.get(2).getElementsByTag("strong").get(0).html();
        packageModel.quota = body.get(3).getElementsByTag("strong").get(0).html();
        packageModel.period = body.get(4).getElementsByTag("strong").get(0).html();
        String price = body.get(5).getElementsByTag("strong").get(0).html();
        String currency = "";
        // The currency is the second word only when the price has exactly two words; otherwise it
        // stays empty.
        if (price.split(" ").length == 2) {
            currency = price.split(" ")[1];
        }
        String num = price.split(" ")[0];
        // Keeps the integer part and exactly two decimal digits, so 12.3456 X becomes 12.34 X. The
        // amount needs a dot and at least two decimals, or the split or substring throws. With no
        // currency, a trailing space remains.
        price = num.split("\\.")[0] + "." + num.split("\\.")[1].substring(0, 2) + " " + currency;
        packageModel.price = price;
        return packageModel;
    }
}
