/*
 * Parses an HTML page with jsoup into a GetServiceModel: the active service name comes from the
 * first form, and each option in the newsrvid select list supplies an id and a label. The position
 * of the option whose label equals the active name is recorded. A final entry with an empty id and
 * the active name is then appended.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Formatters;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetCurrentServiceFormatter {

    public GetServiceModel format(String response) {
        GetServiceModel getServiceModel = new GetServiceModel();

        Document document = Jsoup.parse(response);
        Elements body = document.body().getElementsByTag("form");
        // Takes the first strong element in the second td of the first form; a missing element
        // makes get throw IndexOutOfBoundsException.
        String activeService = body.get(0).getElementsByTag("td").get(1).getElementsByTag("strong").get(0).html();
        getServiceModel.setActiveService(activeService);
        Elements serviceBody = document.getElementById("newsrvid").getElementsByTag("option");

        List<ServiceModel> serviceModels = new ArrayList<>();
        for (int i = 0; i < serviceBody.size(); i++) {
            Element row = serviceBody.get(i);
            ServiceModel serviceModel = new ServiceModel();

            serviceModel.setId(row.attr("value"));
            serviceModel.setName(row.html());
            serviceModels.add(serviceModel);
            // If several options match, the last one wins; if none does, the position is never set
            // here.
            if (getServiceModel.getActiveService().equals(serviceModel.getName()))
                getServiceModel.setActiveServicePosition(i);
        }
        // Appended after the loop, so the list has one more entry than the select has options, and
        // the recorded active position still indexes into the option entries.
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setId("");
        serviceModel.setName(getServiceModel.getActiveService());

        serviceModels.add(serviceModel);
        getServiceModel.setServices(serviceModels);

        return getServiceModel;
    }
}
