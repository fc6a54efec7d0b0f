/*
 * Joins the fourteen business-object interfaces into one type and offers INSTANCE, a shared
 * implementation fetched once from a Spring XML context as the bean "facadeProxy".
 */
package com.cyvolio.bonusbiz.facade;

import com.cyvolio.bonusbiz.bo.IBnawardBo;
import com.cyvolio.bonusbiz.bo.IBnawardbalanceBo;
import com.cyvolio.bonusbiz.bo.IBnawardhisBo;
import com.cyvolio.bonusbiz.bo.IBncdkeydetailBo;
import com.cyvolio.bonusbiz.bo.IBncdkeyinfoBo;
import com.cyvolio.bonusbiz.bo.IBnexchangeBo;
import com.cyvolio.bonusbiz.bo.IBnexchangebalanceBo;
import com.cyvolio.bonusbiz.bo.IBnexchangehisBo;
import com.cyvolio.bonusbiz.bo.IBnrechargeBo;
import com.cyvolio.bonusbiz.bo.IBnwaresBo;
import com.cyvolio.bonusbiz.bo.IBnwareshisBo;
import com.cyvolio.bonusbiz.bo.ILibclassdBo;
import com.cyvolio.bonusbiz.bo.ILibclassmBo;
import com.cyvolio.bonusbiz.bo.ILibconfigBo;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public interface IFacade extends IBnawardBo,IBnawardbalanceBo,IBnawardhisBo,IBncdkeydetailBo,
        IBncdkeyinfoBo,IBnrechargeBo,IBnexchangeBo,IBnexchangehisBo,IBnwaresBo,IBnwareshisBo,
        ILibclassdBo,ILibclassmBo,ILibconfigBo,IBnexchangebalanceBo{



      /**
       * Interface fields are implicitly public static final, so the context loads during this
       * interface's initialization; a missing bean or one not implementing IFacade fails it.
       */
      IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext("com/cyvolio/bonusbiz/xml/applicationContext.xml").getBean("facadeProxy");

}
