/*
 * Reads JSON samples of the server's answers with the mapper JsonUtils builds, writes each back,
 * reads it again and requires both objects to be equal. It then checks chosen fields on the second
 * copy. The samples are written with single quotes, which become double quotes before parsing.
 */
package com.brivivel.android.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.AppStageType;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.UnknownFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON mapping of the server's answers, read with the app's own mapper and written back. */
@RunWith(RobolectricTestRunner.class)
public class JsonMappingTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own mapper.
     */
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();

    /**
     * Read, write, read again: equality rests on the model's equals, so a field lost when writing
     * makes the two copies differ and fails. The second copy is returned, so the later checks
     * apply to what survived the trip.
     */
    private <T> T roundTrip(String json, Class<T> type) throws Exception {
        T read = mapper.readValue(json, type);
        T again = mapper.readValue(mapper.writeValueAsString(read), type);
        assertEquals(read, again);
        return again;
    }

    @Test
    public void appConfigWithFeatures() throws Exception {
        // Single quotes spare escaping in Java; replace turns each one into a double quote, so no
        // sample value may contain an apostrophe.
        String json = "{'hash':12,'status':'ok','data':{'type':'event','id':'ev1','event':'ev1',"
                + "'card':{'name':'Expo','header':'icon-icon','featuredFeatures':[]},"
                + "'features':["
                + "{'type':'feature-schedule','id':'f1','name':'Schedule',"
                + " 'settings':{'timeZone':'Europe/Berlin','multiTracks':true,'personalized':false},"
                + " 'tracks':[{'id':'t1','name':'Main','color':'#00ff00'}],"
                + " 'days':[{'id':'d1','date':'2020-05-01','sessions':[{'id':'s1','type':'session',"
                + "   'title':'Opening','startTime':'2020-05-01T10:00:00','endTime':'2020-05-01T11:00:00','track':['t1']}]}]},"
                + "{'type':'feature-speakers','id':'f2','name':'Speakers','speakers':[{'id':'sp1','firstName':'Ann'}]},"
                + "{'type':'feature-later','id':'f3','name':'Later','icon':'i','sorting':'s','priority':{}}]}}";
        AppStageConfig config = roundTrip(json.replace('\'', '"'), AppStageConfig.class);

        assertEquals(12, config.hash());
        assertEquals(AppStageType.event, config.data().getType());
        List<Feature> features = config.data().features();
        assertEquals(3, features.size());
        ScheduleFeature schedule = (ScheduleFeature) features.get(0);
        assertEquals("Opening", schedule.days().get(0).sessions().get(0).title());
        assertEquals("Main", schedule.tracks().get(0).name());
        assertTrue(features.get(1) instanceof SpeakersFeature);
        // The third feature has a type the mapper does not know; the size of 3 and this check show
        // it is kept as UnknownFeature rather than dropped or failing the read.
        assertTrue("an unknown type is kept, not dropped", features.get(2) instanceof UnknownFeature);
    }

    @Test
    public void profile() throws Exception {
        // activeSessions arrives as an object with an items array but is read as a list, and the
        // social object decides hasSocialNetwork: twitter is present, facebook is absent.
        String json = "{'id':'p1','rev':'r1','verified':true,'isBanned':false,'createdAt':1500000000000,"
                + "'badge':{'id':'b1','attrs':{'firstName':'Ann','tags':[]}},'social':{'twitter':'ann'},"
                + "'settings':{},'activeSessions':{'items':[{'current':true,'token':'tk','name':'Pixel'}]}}";
        Profile profile = roundTrip(json.replace('\'', '"'), Profile.class);

        assertEquals("p1", profile.id());
        assertEquals("Ann", profile.badge().attrs().firstName());
        assertEquals("tk", profile.activeSessions().get(0).token());
        assertTrue(profile.hasSocialNetwork(SocialNetwork.twitter));
        assertFalse(profile.hasSocialNetwork(SocialNetwork.facebook));
    }

    @Test
    public void chatMessageWithContent() throws Exception {
        String json = "{'id':'m1','rev':'1','ownerId':'p1','conversationId':'c1','createdAt':1500000000000,"
                + "'content':{'text':'Hello there'},'seen':false,'deleted':false}";
        Message message = roundTrip(json.replace('\'', '"'), Message.class);

        assertEquals("Hello there", message.content().text());
        assertEquals("c1", message.conversationId());
        // The JSON has no status field, yet a read message reports LOADED.
        assertEquals(Message.Status.LOADED, message.status());
    }
}
